/*
 * Builds a progress dialog with the shared loading text but does not show it. Because it is not
 * cancelable, the back key cannot dismiss it.
 */
package zj.health.patient.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.lanrelor.resource.R;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static Dialog createLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.loading));
        dialog.setCancelable(false);
        return dialog;
    }
}
