/*
 * Runs the symptom self test on one screen that swaps between a symptom list and a question
 * container. onLoadFinish takes the loaded results and tells a symptom list from a question list
 * by whether the list has an adapter yet. Question moves arrive as PositionEvents on the bus while
 * the screen is resumed. onPosition then either shows the next QuestionFragment or, past the last
 * question, hands the result on through finishSymptom.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.symptom.event.PositionEvent;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;
import com.squareup.otto.Subscribe;
import com.yaming.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.adapter.ListItemTextAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.RequestPagerBuilder;

/**
 * The self test: lists the symptoms (Y001001); a pick loads its questions (Y001002) and shows them
 * one at a time; after the last, the symptom with its checked options goes to PossibleListAcvity.
 */
public class SymptomCheckActivity extends BaseLoadingActivity {
    ListView listView;
    View questionView;
    /**
     * The symptom whose questions are in progress; it is set on each list click and cleared when
     * its questions end.
     */
    ListItemPossibleSymptomModel picked;
    ArrayList<ListItemQuestion> questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_symptom_check);
        new HeaderView(this).enableBack().setTitle(R.string.symptom_title);
        listView = ButterKnife.findById(this, R.id.lv);
        questionView = ButterKnife.findById(this, R.id.question_container);
        if (savedInstanceState == null) {
            // A new self test starts without the symptoms picked in an earlier one.
            SharedPresUtils.setNeedClearSymptoms(this, true);
        } else if (picked != null && questions != null) {
            // Recreated on a question: the fragment manager brings the question back.
            ViewUtils.setVisibility(listView, false);
            ViewUtils.setVisibility(questionView, true);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each click replaces picked and sends a Y001002 request for that symptom's
                // questions.
                picked = (ListItemPossibleSymptomModel) parent.getItemAtPosition(position);
                new RequestPagerBuilder(SymptomCheckActivity.this)
                        .setApiName("Y001002")
                        .add("symptom_id", picked.id)
                        .setList("list", ListItemQuestion.class)
                        .send();
            }
        });
        // The symptom list is requested on every creation, recreation included.
        new RequestPagerBuilder(this)
                .setApiName("Y001001")
                .setList("list", ListItemPossibleSymptomModel.class)
                .send();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is registered only while resumed, so PositionEvents posted while it is paused
        // do not reach it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public final void onLoadFinish(Object result) {
        // The symptom list comes first, also when the screen is recreated on a question.
        if (listView.getAdapter() == null) {
            listView.setAdapter(new ListItemTextAdapter(this, (List) result));
        } else {
            // For example, three questions give PositionEvent(1, 3), which shows questions.get(0).
            // An empty list gives PositionEvent(1, 0), which ends the symptom at once with no
            // options.
            questions = (ArrayList<ListItemQuestion>) result;
            onPosition(new PositionEvent(1, questions.size()));
        }
    }

    @Subscribe
    public void onPosition(PositionEvent event) {
        // Indexes count from 1: with count 3, indexes 1 to 3 show questions.get(0) to get(2), and
        // index 4 finishes.
        if (event.index > event.count) {
            finishSymptom();
        } else {
            ViewUtils.setVisibility(listView, false);
            ViewUtils.setVisibility(questionView, true);
            getFragmentManager().beginTransaction()
                    .replace(R.id.question_container, QuestionFragment.newInstance(questions.get(event.index - 1), event.count))
                    .commit();
        }
    }

    /** The picked symptom, with the options checked in its questions, joins the picked list. */
    private void finishSymptom() {
        // A new model carries the picked id and name, so the model held in the symptom list gets
        // no option ids.
        ListItemPossibleSymptomModel item = new ListItemPossibleSymptomModel(picked.id, picked.name);
        // Option ids are gathered in question order, then option order, over all loaded questions.
        for (ListItemQuestion question : questions) {
            for (ListItemQuestion.Option option : question.options) {
                if (option.checked) {
                    item.optionIds.add(option.id);
                }
            }
        }
        // picked is cleared and the list shown again, so a further pick starts a new symptom.
        // questions stays as it is until the next load replaces it.
        picked = null;
        ViewUtils.setVisibility(questionView, false);
        ViewUtils.setVisibility(listView, true);
        Intent intent = new Intent(this, PossibleListAcvity.class);
        intent.putExtra("item", item);
        startActivity(intent);
    }
}
