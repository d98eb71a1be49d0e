/*
 * Single request whose constructor fixes the API name; setArticleId adds article_id and must come
 * before reload sends it. The reply is parsed into an ArticleDetailModel and passed to the target
 * activity's onLoadFinish.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.model.ArticleDetailModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * One article (A001002).
 */
public class ArticleDetailTask extends RequestCallBackAdapter {
    private final AppHttpRequest request;

    public ArticleDetailTask(Activity activity, BaseLoadViewActivity target) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.setApiName("A001002");
    }

    public final ArticleDetailTask setArticleId(long articleId) {
        request.add("article_id", articleId);
        return this;
    }

    public final void reload() {
        request.send();
    }

    @Override
    public final Object parse(JSONObject json) {
        return new ArticleDetailModel(json);
    }

    /**
     * The constructor's target is cast back to BaseLoadViewActivity to deliver the model.
     */
    @Override
    public final void onResult(Object result) {
        ((BaseLoadViewActivity) target).onLoadFinish(result);
    }
}
