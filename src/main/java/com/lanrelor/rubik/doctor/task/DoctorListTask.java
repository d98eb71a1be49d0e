/*
 * Builds one D001002 request: a department id, a keyword or both are added as parameters before
 * reload sends it. The response's list array comes back as ListItemDoctor items delivered to the
 * target's onLoadFinish.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.ui.RequestPagerBuilder;

/**
 * The doctors of a department, or those whose name holds a keyword (D001002).
 */
public class DoctorListTask extends RequestCallBackAdapter {
    private final AppHttpRequest request;

    public DoctorListTask(Activity activity, BaseLoadViewActivity target) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.setApiName("D001002");
    }

    public final DoctorListTask setDepartId(long departId) {
        request.add("depart_id", departId);
        return this;
    }

    /**
     * Each setter adds one parameter and returns this, so calls chain before reload.
     */
    public final DoctorListTask setKeyword(String keyword) {
        request.add("keyword", keyword);
        return this;
    }

    public final void reload() {
        request.send();
    }

    @Override
    public final Object parse(JSONObject json) {
        // Each entry of the list array becomes one ListItemDoctor through its JSON constructor.
        return RequestPagerBuilder.items(json, "list", ListItemDoctor.class);
    }

    /**
     * The target given to the constructor is cast back to BaseLoadViewActivity here.
     */
    @Override
    public final void onResult(Object result) {
        ((BaseLoadViewActivity) target).onLoadFinish(result);
    }
}
