package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;

import com.yaming.updata.manager.UpdataManager;

import zj.health.patient.utils.DialogHelper;

public final class UpdateUitl {

    public static void checkForUpdate(final Activity context) {
        UpdataManager manger = UpdataManager.getInstance(context);
        // The loading dialog is shown before check() starts and is handed to the update callback.
        final Dialog DIALOG = DialogHelper.createLoadingDialog(context);
        if (!DIALOG.isShowing())
            DIALOG.show();

        manger.setCallback(new UpdateUitl$1(context, DIALOG));
        manger.setUpdaterListener(new UpdateUitl$2(context));
        manger.check();
    }
}
