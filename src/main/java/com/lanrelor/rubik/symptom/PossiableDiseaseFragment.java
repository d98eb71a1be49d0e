/*
 * Asks the server (Y001003) which diseases fit a set of symptom ids and question option ids, and
 * lists the names it returns. The two id lists arrive as fragment arguments through newInstance
 * and are read once in onCreate. They are sent as request parameters each time the activity is
 * created. The reply is parsed into ListItemNameModel items and shown through a
 * ListItemTextAdapter.
 */
package com.lanrelor.rubik.symptom;

import android.app.ListFragment;
import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import java.util.List;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.adapter.ListItemTextAdapter;
import zj.health.patient.model.ListItemNameModel;
import zj.health.patient.ui.RequestPagerBuilder;

/**
 * Lists the possible diseases that the server finds for the symptom and option ids (Y001003).
 */
public class PossiableDiseaseFragment extends ListFragment {

    /**
     * Both id lists are sent to the server exactly as given; this class never splits or checks
     * them.
     */
    String symptomIdList;
    String questionOptionIdList;

    public static PossiableDiseaseFragment newInstance(String symptomIdList, String questionOptionIdList) {
        PossiableDiseaseFragment fragment = new PossiableDiseaseFragment();
        Bundle args = new Bundle();
        args.putString("symptom_id_list", symptomIdList);
        args.putString("question_option_id_list", questionOptionIdList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read only on first creation; after recreation the fields come back
        // through Bundles from what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            symptomIdList = getArguments().getString("symptom_id_list");
            questionOptionIdList = getArguments().getString("question_option_id_list");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment is the target, so the shown onFinished hides no loading view, because it
        // does that only for a BaseLoadViewActivity. A failure shows the server's message as a
        // toast.
        AppHttpRequest request = new AppHttpRequest(getActivity(), new RequestCallBackAdapter(getActivity(), this) {
            @Override
            public Object parse(JSONObject json) {
                return RequestPagerBuilder.items(json, "list", ListItemNameModel.class);
            }

            @Override
            public void onResult(Object result) {
                setListAdapter(new ListItemTextAdapter(getActivity(), (List) result));
            }
        });
        request.setApiName("Y001003");
        request.add("symptom_id_list", symptomIdList);
        request.add("question_option_id_list", questionOptionIdList);
        request.send();
    }
}
