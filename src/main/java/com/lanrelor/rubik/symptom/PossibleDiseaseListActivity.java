/*
 * Shows a header with a back button and hosts a PossiableDiseaseFragment built from the symptom
 * and option id lists in the launching intent.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The possible diseases of the picked symptoms and options, listed by PossiableDiseaseFragment.
 */
public class PossibleDiseaseListActivity extends BaseFragmentActivity {
    String symptomIdList;
    String questionOptionIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_container);
        new HeaderView(this).enableBack().setTitle(R.string.symptom_disease_title);
        // The fragment is added only on first creation; on recreation the fragment manager
        // restores it, so the two fields stay null then.
        if (savedInstanceState == null) {
            symptomIdList = getIntent().getStringExtra("symptom_id_list");
            questionOptionIdList = getIntent().getStringExtra("question_option_id_list");
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, PossiableDiseaseFragment.newInstance(symptomIdList, questionOptionIdList))
                    .commit();
        }
    }
}
