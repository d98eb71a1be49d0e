package zj.health.patient.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanrelor.zhejiangfubao.R;
import com.yaming.updata.manager.UpdataManager;

/**
 * A newer version: offers it, and opens its address when taken.
 */
class UpdateUitl$2 implements UpdataManager.UpdaterListener {
    private final Activity context;

    UpdateUitl$2(Activity context) {
        this.context = context;
    }

    @Override
    public void onNewVersion(String versionName, final String url) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.update_new_version, versionName))
                .setPositiveButton(R.string.update_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
