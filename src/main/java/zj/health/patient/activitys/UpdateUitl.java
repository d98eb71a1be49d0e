/*
 * Runs a version check for an activity. It shows a loading dialog, then registers two handlers: a
 * callback that closes the dialog when the check ends and toasts when the app is current, and a
 * listener that offers a newer version in an alert. The alert's OK button opens the given url with
 * ACTION_VIEW. Both handlers are set before manager.check() starts the check.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanrelor.zhejiangfubao.R;
import com.yaming.updata.manager.UpdataManager;

import zj.health.patient.utils.DialogHelper;
import zj.health.patient.utils.Toaster;

public final class UpdateUitl {

    public static void checkForUpdate(final Activity context) {
        UpdataManager manager = UpdataManager.getInstance(context);
        final Dialog dialog = DialogHelper.createLoadingDialog(context);
        if (!dialog.isShowing())
            dialog.show();

        // The check has ended: closes the loading dialog, and says so when the app is up to date.
        manager.setCallback(new UpdataManager.Callback() {
            @Override
            public void onCheckFinished(boolean upToDate) {
                dialog.dismiss();
                if (upToDate) {
                    Toaster.show(context, R.string.update_latest);
                }
            }
        });
        // A newer version: offers it, and opens its address when taken.
        manager.setUpdaterListener(new UpdataManager.UpdaterListener() {
            @Override
            public void onNewVersion(String versionName, final String url) {
                new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.update_new_version, versionName))
                        .setPositiveButton(R.string.update_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The url is opened as given; if no installed app handles the
                                // resulting intent, startActivity throws
                                // ActivityNotFoundException.
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        });
        manager.check();
    }
}
