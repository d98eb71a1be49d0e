// Stand-in for the maker's HTTP client library (not served by any registry).
// POSTs {"api_name": ..., "params": {...}} to the server off the main thread and answers on it.
package com.yaming.httpclient.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yaming.httpclient.RequestCallback;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AppHttpRequest {
    /** The server's address: a setting, on this machine unless pointed elsewhere. */
    public static String serverUrl = System.getProperty("hospital.server", "http://localhost:8080/api");

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final RequestCallback callback;
    protected final JSONObject params = new JSONObject();
    private String apiName;

    public AppHttpRequest(Context context, RequestCallback callback) {
        this.callback = callback;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void add(String key, Object value) {
        try {
            params.put(key, value);
        } catch (Exception e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    public void send() {
        final String body;
        try {
            body = new JSONObject().put("api_name", apiName).put("params", new JSONObject(params.toString())).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject reply;
                try {
                    reply = new JSONObject(post(body));
                } catch (Exception e) {
                    reply = new JSONObject();
                    try {
                        reply.put("return_code", -1).put("return_msg", "网络连接失败");
                    } catch (Exception ignored) {
                    }
                }
                final JSONObject answer = reply;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(answer);
                    }
                });
            }
        }).start();
    }

    private static String post(String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }

    /** Hands the reply to the callback on the main thread. */
    protected void deliver(JSONObject reply) {
        int code = reply.optInt("return_code", -1);
        callback.onStatus(code);
        if (code == 0) {
            JSONObject result = reply.optJSONObject("return_params");
            if (result == null) {
                result = new JSONObject();
            }
            onReply(result);
            callback.onSuccess(callback.parse(result));
        } else {
            callback.onFailure(Message.obtain(null, code, reply.optString("return_msg")));
        }
        callback.onFinished();
    }

    /** Sees each successful reply before it is parsed. */
    protected void onReply(JSONObject result) {
    }
}
