// Stand-in for the maker's update library (not served by any registry): asks the server (Z011002) for
// the newest version and compares its code with the app's own.
package com.yaming.updata.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Message;

import com.yaming.httpclient.RequestCallback;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

public class UpdataManager implements RequestCallback {

    public interface Callback {
        /** The check has ended; upToDate is true when the server has nothing newer. */
        void onCheckFinished(boolean upToDate);
    }

    public interface UpdaterListener {
        void onNewVersion(String versionName, String url);
    }

    private final Context context;
    private Callback callback;
    private UpdaterListener listener;
    private boolean upToDate;

    private UpdataManager(Context context) {
        this.context = context;
    }

    public static UpdataManager getInstance(Context context) {
        return new UpdataManager(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setUpdaterListener(UpdaterListener listener) {
        this.listener = listener;
    }

    public void check() {
        AppHttpRequest request = new AppHttpRequest(context, this);
        request.setApiName("Z011002");
        request.send();
    }

    @Override
    public Object parse(JSONObject json) {
        return json;
    }

    @Override
    public void onSuccess(Object result) {
        JSONObject newest = (JSONObject) result;
        int versionCode;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        upToDate = newest.optInt("version_code") <= versionCode;
        if (!upToDate && listener != null) {
            listener.onNewVersion(newest.optString("version_name"), newest.optString("url"));
        }
    }

    @Override
    public void onFinished() {
        if (callback != null) {
            callback.onCheckFinished(upToDate);
        }
    }

    @Override
    public void onFailure(Message message) {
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
