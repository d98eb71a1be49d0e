/*
 * Follows the same paged flow as the assay task, but for examination records. setQuery adds name
 * and barcode, reload sends the first page, and loadNextPage and hasMore delegate to the same
 * request. parse builds a PhysicalExaminationModel, which onResult passes to a
 * ReportSearchFragment target through onExaminationLoaded.
 */
package com.lanrelor.rubik.report.task;

import android.app.Activity;

import com.lanrelor.rubik.report.ReportSearchFragment;
import com.lanrelor.rubik.report.model.PhysicalExaminationModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhysicalExaminationTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public PhysicalExaminationTask(Activity context, Object target) {
        super(context, target);
        request = new AppHttpPageRequest(context, this);
        request.setApiName("C001002");
    }

    /**
     * Call this before reload.
     */
    public final PhysicalExaminationTask setQuery(String name, String barcode) {
        // Parameters are added to the request held by this task, so they must be set before reload
        // sends it. The task is returned for chaining.
        request.add("name", name);
        request.add("barcode", barcode);
        return this;
    }

    @Override
    public final Object parse(JSONObject jsonObject) {
        return new PhysicalExaminationModel(jsonObject);
    }

    @Override
    public final void onResult(Object result) {
        // Results for targets of any other type are dropped silently.
        if (target instanceof ReportSearchFragment) {
            ((ReportSearchFragment) target).onExaminationLoaded((PhysicalExaminationModel) result);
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
