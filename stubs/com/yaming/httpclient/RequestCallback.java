// Stand-in for the maker's HTTP client library (not served by any registry): the callback of a request.
package com.yaming.httpclient;

import android.os.Message;

import org.json.JSONObject;

public interface RequestCallback {

    /** Turns the reply's return_params into the result that onSuccess gets. */
    Object parse(JSONObject json);

    void onSuccess(Object result);

    /** Called after every request, whatever its outcome. */
    void onFinished();

    /** message.what is the reply's return_code (-1: no reply), message.obj its return_msg. */
    void onFailure(Message message);

    int getLoadingMode();

    /** Called first with the reply's return_code (-1: no reply). */
    int onStatus(int status);
}
