package zj.health.patient.ui;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.base.BaseLoadingActivity;

/**
 * Builds a request for a list: each object of the reply's list becomes an item of the given class,
 * made by its JSONObject constructor, and the ArrayList goes to the screen's onLoadFinish.
 */
public class RequestPagerBuilder extends RequestCallBackAdapter {
    private final AppHttpRequest request;
    private String listKey;
    private Class itemClass;

    public RequestPagerBuilder(BaseLoadingActivity activity) {
        super(activity, activity);
        request = new AppHttpRequest(activity, this);
    }

    public RequestPagerBuilder setApiName(String apiName) {
        request.setApiName(apiName);
        return this;
    }

    public RequestPagerBuilder add(String key, Object value) {
        request.add(key, value);
        return this;
    }

    public RequestPagerBuilder setList(String listKey, Class itemClass) {
        this.listKey = listKey;
        this.itemClass = itemClass;
        return this;
    }

    public void send() {
        ((BaseLoadingActivity) target).showLoading();
        request.send();
    }

    @Override
    public Object parse(JSONObject json) {
        return items(json, listKey, itemClass);
    }

    /** The objects of the reply's list under listKey, each made into an itemClass. */
    public static ArrayList items(JSONObject json, String listKey, Class itemClass) {
        ArrayList items = new ArrayList();
        JSONArray list = json.optJSONArray(listKey);
        try {
            for (int i = 0; list != null && i < list.length(); i++) {
                items.add(itemClass.getConstructor(JSONObject.class).newInstance(list.optJSONObject(i)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return items;
    }

    @Override
    public void onResult(Object result) {
        ((BaseLoadingActivity) target).onLoadFinish(result);
    }

    @Override
    public void onFinished() {
        ((BaseLoadingActivity) target).hideLoading();
    }
}
