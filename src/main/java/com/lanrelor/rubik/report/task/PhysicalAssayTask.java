/*
 * Fetches assay reports through a paged HTTP request under the API name set in the constructor.
 * The caller sets query parameters with setQuery, calls reload for the first page, and then calls
 * loadNextPage while hasMore is true. Each JSON response goes through parse into a
 * PhysicalMircoAssayModel. onResult then hands that model to the target, but only when the target
 * is a ReportSearchFragment.
 */
package com.lanrelor.rubik.report.task;

import android.app.Activity;

import com.lanrelor.rubik.report.ReportSearchFragment;
import com.lanrelor.rubik.report.model.PhysicalMircoAssayModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhysicalAssayTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public PhysicalAssayTask(Activity context,Object target) {
        super(context,target);
        // The request gets this task as its callback, which is how parse and onResult are reached.
        request=new AppHttpPageRequest(context,this);
        request.setApiName("C001001");
    }

    /**
     * Call this before reload.
     */
    public final PhysicalAssayTask setQuery(String name,String barcode){
        // Returns this so the call can be chained straight into reload.
        request.add("name",name);
        request.add("barcode",barcode);
        return this;
    }

    @Override
    public final Object parse(JSONObject jsonObject) {
        return new PhysicalMircoAssayModel(jsonObject);
    }

    @Override
    public final void onResult(Object result) {
        // A target of any other type receives no result at all.
        if (target instanceof ReportSearchFragment){
            ((ReportSearchFragment) target).onAssayLoaded((PhysicalMircoAssayModel) result);
        }
    }


    @Override
    public final void reload() {
        request.request();
    }

    @Override
    public final boolean hasMore() {
        return request.hasMore();
    }

    @Override
    public final void loadNextPage() {
        request.requestNextPage();
    }
}
