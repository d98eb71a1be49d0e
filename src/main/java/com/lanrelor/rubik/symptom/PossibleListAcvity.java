/*
 * Shows the symptoms picked so far and leads on to a list of possible diseases. onCreate merges
 * the symptoms kept in the shared AppContext with the one passed in the intent. The header add
 * button writes the list back to AppContext and returns to SymptomCheckActivity. The submit button
 * encodes the ids as JSON strings for PossibleDiseaseListActivity. Deletions arrive as bus events
 * while the screen is resumed and update both the local list and AppContext.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.symptom.adapter.ListItemSymptomAdapter;
import com.yaming.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class PossibleListAcvity extends BaseActivity {
    ListView listView;
    TextView emptyView;
    Button submitButton;

    private HeaderView headerView;
    private ListItemSymptomAdapter adapter;
    private AppContext appContext;
    /**
     * A raw list of ListItemPossibleSymptomModel that serves both as the adapter's data and as the
     * source for the disease query.
     */
    ArrayList symptomList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);

        ViewUtils.setVisibility(findViewById(R.id.list_bottom_view), false);
        ViewUtils.setVisibility(findViewById(R.id.list_empty_view), false);

        listView = ButterKnife.findById(PossibleListAcvity.this, R.id.list_view);
        submitButton = ButterKnife.findById(PossibleListAcvity.this, R.id.submit);
        emptyView = ButterKnife.findById(PossibleListAcvity.this, R.id.emptyview);

        submitButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                showPossibleDiseases();
                                            }
                                        }
        );


        findViewById(R.id.header_right_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSymptom();
            }
        });


        appContext = AppContext.getInstance();
        headerView = new HeaderView(this).setRightIcon(R.drawable.ico_add);
        headerView.setTitle(R.string.symptom_possible_title);
        // When a stored flag asks for it, the shared symptoms are wiped once and the flag is
        // cleared, so later visits keep them.
        if (SharedPresUtils.needClearSymptoms(this)) {
            appContext.clearSymptoms();
            SharedPresUtils.setNeedClearSymptoms(this, false);
        }

        if (savedInstanceState == null) {
            if (symptomList == null)
                symptomList = new ArrayList  ();
            // Copies the shared symptoms into a separate list, so edits here do not touch
            // AppContext's list until addSymptom writes them back.
            symptomList.addAll(appContext.getSymptoms());
            ListItemPossibleSymptomModel item = getIntent().getParcelableExtra("item");
            // 移除重复项
            for (Iterator iterator = symptomList.iterator(); iterator.hasNext(); ) {
                ListItemPossibleSymptomModel symptom = (ListItemPossibleSymptomModel) iterator.next();
                if (symptom.id == item.id) iterator.remove();
            }
            symptomList.add(item);
        } else {
            // On recreation the list comes from saved state instead of from AppContext and the
            // intent.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        submitButton.setText(R.string.symptom_possible_watch);
        emptyView.setText(R.string.symptom_possible_empty_tip);
        adapter = new ListItemSymptomAdapter(PossibleListAcvity.this, symptomList);

        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);
        updateSubmitState();
    }

    /**
     * Submit is enabled only while the adapter has at least one row.
     */
    private void updateSubmitState() {
        if (adapter.isEmpty()) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    public final void addSymptom() {
        // Replaces the shared symptoms with the current list so SymptomCheckActivity can see them.
        // The flags reuse an existing instance of that activity on the back stack instead of
        // stacking a new one.
        appContext.clearSymptoms();
        appContext.addSymptoms(symptomList);
        Intent intent = new Intent(PossibleListAcvity.this, SymptomCheckActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means delete events are handled
        // only while this screen is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void delete(ListItemPossibleSymptomModel symptom) {
        symptomList.remove(symptom);
        appContext.getSymptoms().remove(symptom);
        adapter.notifyDataSetChanged();
        updateSubmitState();
    }

    public final void showPossibleDiseases() {
        // The shared symptoms are cleared before the disease list opens, so AppContext holds none
        // at that point.
        appContext.clearSymptoms();

        JSONArray symptomIds = new JSONArray();
        JSONArray questionOptionIds = new JSONArray();
        int size = symptomList.size();
        // Builds one array of symptom ids in list order and one flat array of every option id
        // across all symptoms. For symptom 3 with options 11 and 12 and symptom 7 with none, the
        // extras are [3,7] and [11,12].
        for (int i = 0; i < size; i++) {
            ListItemPossibleSymptomModel item = (ListItemPossibleSymptomModel) symptomList.get(i);
            symptomIds.put(item.id);
            if (item.optionIds != null && !item.optionIds.isEmpty()) {
                int itemSize = item.optionIds.size();
                for (int j = 0; j < itemSize; j++) {
                    questionOptionIds.put(item.optionIds.get(j));
                }
            }
        }
        Intent intent = new Intent(PossibleListAcvity.this, PossibleDiseaseListActivity.class);
        // Both arrays travel as JSON text, under the same key names that
        // PossibleDiseaseListActivity uses when it saves its state.
        intent.putExtra("symptom_id_list", symptomIds.toString());
        intent.putExtra("question_option_id_list", questionOptionIds.toString());
        startActivity(intent);
    }
}
