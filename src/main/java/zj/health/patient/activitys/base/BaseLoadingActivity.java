/*
 * Shows one loading dialog per screen while a request runs: the dialog is made on the first
 * showLoading call and reused by later calls.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;

import zj.health.patient.utils.DialogHelper;

/**
 * A screen that shows a loading dialog while its request runs.
 */
public abstract class BaseLoadingActivity extends BaseActivity {
    private Dialog loadingDialog;

    public abstract void onLoadFinish(Object result);

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // If hideLoading comes before any showLoading, there is no dialog yet, so it does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
