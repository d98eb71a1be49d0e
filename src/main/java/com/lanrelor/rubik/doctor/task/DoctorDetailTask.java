/*
 * Wraps one request. The constructor fixes the API name; setDoctorId adds the doctor_id parameter
 * and must come before reload, which sends the request. The response is parsed into a DoctorDetail
 * and handed to the target activity's onLoadFinish.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.model.DoctorDetail;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * One doctor's details (D001003).
 */
public class DoctorDetailTask extends RequestCallBackAdapter {
    private final AppHttpRequest request;

    public DoctorDetailTask(Activity activity, BaseLoadViewActivity target) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.setApiName("D001003");
    }

    public final DoctorDetailTask setDoctorId(long doctorId) {
        request.add("doctor_id", doctorId);
        return this;
    }

    public final void reload() {
        request.send();
    }

    @Override
    public final Object parse(JSONObject json) {
        // Builds the model from the whole response object.
        return new DoctorDetail(json);
    }

    /**
     * The target given to the constructor is cast back to BaseLoadViewActivity here.
     */
    @Override
    public final void onResult(Object result) {
        ((BaseLoadViewActivity) target).onLoadFinish(result);
    }
}
