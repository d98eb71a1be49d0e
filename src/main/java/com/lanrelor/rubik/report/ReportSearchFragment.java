/*
 * Reads a name and a barcode and, depending on which of two buttons was tapped, starts either the
 * assay task or the examination task with them. The results come back through onAssayLoaded or
 * onExaminationLoaded, which put the matching adapter on the one shared list.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.report.adapter.ListItemAssayItemAdapter;
import com.lanrelor.rubik.report.adapter.ListItemReportExaminationAdapter;
import com.lanrelor.rubik.report.model.PhysicalExaminationModel;
import com.lanrelor.rubik.report.model.PhysicalMircoAssayModel;
import com.lanrelor.rubik.report.task.PhysicalAssayTask;
import com.lanrelor.rubik.report.task.PhysicalExaminationTask;

import java.util.Collections;

import zj.health.patient.activitys.base.BaseFragment;

/**
 * Name and barcode in; the assay report's lines or the examination record out.
 */
public class ReportSearchFragment extends BaseFragment implements View.OnClickListener {
    EditText nameView;
    EditText barcodeView;
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_report_search_fragment, container, false);
        nameView = ButterKnife.findById(view, R.id.report_name);
        barcodeView = ButterKnife.findById(view, R.id.report_barcode);
        listView = ButterKnife.findById(view, R.id.list_view);
        // Both buttons share this fragment as listener; onClick tells them apart by id.
        ButterKnife.findById(view, R.id.report_assay).setOnClickListener(this);
        ButterKnife.findById(view, R.id.report_examination).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        String name = nameView.getText().toString();
        String barcode = barcodeView.getText().toString();
        // Clearing the adapter first removes the previous search's rows while the new one loads.
        listView.setAdapter(null);
        if (view.getId() == R.id.report_assay) {
            // Name and barcode are sent as typed; empty fields are not checked here.
            new PhysicalAssayTask(getActivity(), this).setQuery(name, barcode).reload();
        } else {
            new PhysicalExaminationTask(getActivity(), this).setQuery(name, barcode).reload();
        }
    }

    public void onAssayLoaded(PhysicalMircoAssayModel model) {
        // One row per line in the assay's details.
        listView.setAdapter(new ListItemAssayItemAdapter(getActivity(), model.details));
    }

    public void onExaminationLoaded(PhysicalExaminationModel model) {
        // The single examination record is wrapped in a one-element list so the list adapter shows
        // it as one row.
        listView.setAdapter(new ListItemReportExaminationAdapter(getActivity(), Collections.singletonList(model)));
    }
}
