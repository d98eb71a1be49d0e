package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;

import com.lanrelor.zhejiangfubao.R;
import com.yaming.updata.manager.UpdataManager;

import zj.health.patient.utils.Toaster;

/**
 * The update check has ended: closes the loading dialog, and says so when the app is up to date.
 */
class UpdateUitl$1 implements UpdataManager.Callback {
    private final Activity context;
    private final Dialog dialog;

    UpdateUitl$1(Activity context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onCheckFinished(boolean upToDate) {
        dialog.dismiss();
        if (upToDate) {
            Toaster.show(context, R.string.update_latest);
        }
    }
}
