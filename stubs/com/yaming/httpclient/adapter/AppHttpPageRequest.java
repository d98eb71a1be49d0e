// Stand-in for the maker's HTTP client library (not served by any registry): a request for one page
// of a list at a time. It sends page_no and page_size; the reply's "total" tells whether more follow.
package com.yaming.httpclient.adapter;

import android.content.Context;

import com.yaming.httpclient.RequestCallback;

import org.json.JSONObject;

public class AppHttpPageRequest extends AppHttpRequest {
    private static final int PAGE_SIZE = 10;
    private int pageNo;
    private int total;

    public AppHttpPageRequest(Context context, RequestCallback callback) {
        super(context, callback);
    }

    public void request() {
        pageNo = 1;
        sendPage();
    }

    public void requestNextPage() {
        pageNo++;
        sendPage();
    }

    public boolean hasMore() {
        return pageNo * PAGE_SIZE < total;
    }

    private void sendPage() {
        add("page_no", pageNo);
        add("page_size", PAGE_SIZE);
        send();
    }

    @Override
    protected void onReply(JSONObject result) {
        total = result.optInt("total");
    }
}
