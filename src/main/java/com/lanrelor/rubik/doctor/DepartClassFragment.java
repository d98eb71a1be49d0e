/*
 * Shows one level of hospital departments as a paged list and announces the one the user taps.
 * newInstance stores a parent department id in the arguments. onCreate reads it back, or restores
 * saved state through Bundles, and createRequest hands that id to HospitalDepartListTask. The base
 * fragment ties the item list, the request and DepartListAdapter together. A tap posts a
 * DepartEvent on the shared bus for whichever activity is registered to receive it.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.adapter.DepartListAdapter;
import com.lanrelor.rubik.doctor.event.DepartEvent;
import com.lanrelor.rubik.doctor.model.ListItemDepartModel;
import com.lanrelor.rubik.doctor.task.HospitalDepartListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 科室列表
 */
public class DepartClassFragment extends PagedItemFragment {

    /**
     * Read from the "type" argument, but nothing else in this class reads it.
     */
    int classType;
    /**
     * Parent department id whose child departments this list loads; it stays 0 when the fragment
     * has no arguments.
     */
    long classId;

    public static DepartClassFragment newInstance(long id) {
        DepartClassFragment fragment = new DepartClassFragment();
        Bundle args = new Bundle();
        args.putInt("type", 3);
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Saved state takes precedence over arguments, so a recreated fragment keeps what Bundles
        // restored instead of re-reading the arguments.
        if (state != null) {
            Bundles.restoreInstanceState(this, state);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                classType = args.getInt("type");
                classId = args.getLong("id");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequest() {
        return new HospitalDepartListTask(getActivity(), this).setParentId(classId);
    }

    @Override
    protected final FactoryAdapter createAdapter(List mItems) {
        return new DepartListAdapter(getActivity(), mItems);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Skips posting when the fragment is no longer attached to an activity.
        if (isAdded()) {
            ListItemDepartModel item = (ListItemDepartModel) l.getItemAtPosition(position);
            // The argument order id, name, description, content must stay in step with
            // DepartEvent's constructor.
            DepartEvent departEvent = new DepartEvent(item.id, item.name, item.description, item.content);
            BusProvider.getInstance().post(departEvent);
        }
    }

}
