package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.RequestCallback;

import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.utils.Toaster;

/**
 * Base of every task: parses the reply and hands the result on to the target; a failure shows a
 * message.
 */
public abstract class RequestCallBackAdapter implements RequestCallback {
    /** The screen that sent the request. */
    protected final Activity activity;
    /** Who gets the result. */
    protected final Object target;

    public RequestCallBackAdapter(Activity activity, Object target) {
        this.activity = activity;
        this.target = target;
    }

    /** The message shown on success; 0 shows none. */
    public int getSuccessMessage() {
        return 0;
    }

    /** The message shown on failure; -1 shows the server's own. */
    public int getFailureMessage() {
        return -1;
    }

    public abstract void onResult(Object result);

    @Override
    public void onSuccess(Object result) {
        if (getSuccessMessage() > 0) {
            Toaster.show(activity, getSuccessMessage());
        }
        onResult(result);
    }

    @Override
    public void onFailure(Message message) {
        if (getFailureMessage() > 0) {
            Toaster.show(activity, getFailureMessage());
        } else {
            Toaster.show(activity, (String) message.obj);
        }
    }

    @Override
    public void onFinished() {
        if (target instanceof BaseLoadViewActivity) {
            ((BaseLoadViewActivity) target).hideLoading();
        }
    }

    @Override
    public int getLoadingMode() {
        return 0;
    }

    @Override
    public int onStatus(int status) {
        return 0;
    }
}
