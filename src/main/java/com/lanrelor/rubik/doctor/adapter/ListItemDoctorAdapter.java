package com.lanrelor.rubik.doctor.adapter;

import android.content.Context;

import com.lanrelor.rubik.doctor.model.ListItemDoctor;

import java.util.List;

import zj.health.patient.adapter.ListItemTextAdapter;

/**
 * The doctors, by name and position.
 */
public class ListItemDoctorAdapter extends ListItemTextAdapter {
    public final List<ListItemDoctor> data;
    /** Whether the rows show dataListFiltered in place of data. */
    public boolean isFiltered;
    public List<ListItemDoctor> dataListFiltered;

    public ListItemDoctorAdapter(Context context, List<ListItemDoctor> data) {
        super(context, data);
        this.data = data;
    }
}
