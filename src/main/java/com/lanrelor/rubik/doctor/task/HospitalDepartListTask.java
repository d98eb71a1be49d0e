/*
 * Drives a paged request for a PagedItemFragment. reload asks for the first page, and hasMore and
 * loadNextPage let the fragment walk further pages. Each page's list array is parsed into
 * ListItemDepartModel items and handed to the fragment's onLoadFinish. setParentId must be called
 * before reload so the parent_id parameter goes with the request.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.model.ListItemDepartModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import java.util.List;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.ui.RequestPagerBuilder;

/**
 * The departments under a parent department (D001001), page by page.
 */
public class HospitalDepartListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private final AppHttpPageRequest request;

    public HospitalDepartListTask(Activity activity, PagedItemFragment fragment) {
        super(activity, fragment);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("D001001");
    }

    public final HospitalDepartListTask setParentId(long parentId) {
        request.add("parent_id", parentId);
        return this;
    }

    @Override
    public final Object parse(JSONObject json) {
        return RequestPagerBuilder.items(json, "list", ListItemDepartModel.class);
    }

    @Override
    public final void onResult(Object result) {
        ((PagedItemFragment) target).onLoadFinish((List) result);
    }

    @Override
    public final void reload() {
        request.request();
    }

    @Override
    public final boolean hasMore() {
        // Paging state lives in the request; this method only reports it.
        return request.hasMore();
    }

    @Override
    public final void loadNextPage() {
        // Goes through the same parse and onResult path, so each further page also reaches
        // onLoadFinish.
        request.requestNextPage();
    }
}
