/*
 * Adds nothing to ListItemTextAdapter; the constructor hands the context and departments straight
 * to it.
 */
package com.lanrelor.rubik.doctor.adapter;

import android.content.Context;

import java.util.List;

import zj.health.patient.adapter.ListItemTextAdapter;

/**
 * The departments, by name.
 */
public class DepartListAdapter extends ListItemTextAdapter {

    public DepartListAdapter(Context context, List items) {
        super(context, items);
    }
}
