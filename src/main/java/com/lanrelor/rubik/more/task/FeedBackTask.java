/*
 * Submits one piece of user feedback as a single request to API Z011001. Callers construct the
 * task, add the text with setContentAndContact, and then call reload to send it. When a result
 * arrives, the activity is closed. Paging is not supported: hasMore is false and loadNextPage does
 * nothing. The parsed result is an empty string and is not used.
 */
package com.lanrelor.rubik.more.task;

import android.app.Activity;

import com.lanrelor.resource.AppContext;
import com.umed.rubik.more.R;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    @Override
    public final int getSuccessMessage() {
        return R.string.more_feedback_3;
    }

    @Override
    public final int getFailureMessage() {
        // Returning -1 means no string resource id is given for the failure message.
        return -1;
    }

    @Override
    public final void reload() {
        // This sends whatever parameters are on the request, so setContentAndContact has to be
        // called first.
        request.send();
    }

    @Override
    public final void loadNextPage() {

    }

    @Override
    public final boolean hasMore() {
        return false;
    }

    @Override
    public final Object parse(JSONObject json) {
        return "";
    }

    @Override
    public final void onResult(Object resultObject) {
        // Any result closes the calling activity, which returns the user to the previous screen.
        activity.finish();
    }

    public FeedBackTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.setApiName("Z011001");
    }

    public final FeedBackTask setContentAndContact(String content, String contact) {
        // the content is followed by the app label and version
        request.add("content", content + AppContext.getInstance().getString(R.string.more_feedback_temp
                , AppContext.getInstance().getApplicationInfo()
                        .loadLabel(AppContext.getInstance().getPackageManager()).toString()
                , AppContext.versionName));
        request.add("contact_way", contact);
        return this;
    }
}
