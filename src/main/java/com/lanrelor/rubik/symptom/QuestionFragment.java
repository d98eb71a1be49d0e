/*
 * Shows one question of a symptom questionnaire as a title, a position label and a checkable
 * option list, with previous and next buttons. newInstance packs the question and the total count
 * into the arguments, and onCreate and onCreateView read them back or restore saved state.
 * onViewCreated sets the button labels from where the question sits in the sequence. Navigation
 * happens elsewhere: the buttons post a PositionEvent on the bus with the wanted index and the
 * total. Option choices are written straight into the question object's options.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.symptom.adapter.ListItemCheckAdapter;
import com.lanrelor.rubik.symptom.event.PositionEvent;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;

public class QuestionFragment extends BaseFragment {
    ListItemQuestion question;
    /**
     * Despite its name, this holds the total number of questions, read from the "count" argument,
     * not this question's place.
     */
    int position;

    TextView titleView;
    Button lastButton;
    Button nextButton;
    TextView currentView;
    ListView listView;
    ListItemCheckAdapter optionAdapter;


    /**
     * The question is stored under "questions" and the total under "count", the same keys that
     * onCreate and onCreateView read.
     */
    public static QuestionFragment newInstance(ListItemQuestion question, int count) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("questions", question);
        bundle.putInt("count", count);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                position = bundle.getInt("count");
                question = bundle.getParcelable("questions");
            }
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Repeats the reading done in onCreate, so question and position are filled before the
        // view is set up, whichever path the fragment took.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                position = bundle.getInt("count");
                question = bundle.getParcelable("questions");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        View view = inflater.inflate(R.layout.layout_fragment_symptom_question, container, false);
        titleView = ButterKnife.findById(view, R.id.symptom_question_title);
        lastButton = ButterKnife.findById(view, R.id.last);
        nextButton = ButterKnife.findById(view, R.id.next);
        currentView = ButterKnife.findById(view, R.id.symptom_question_current);
        listView = ButterKnife.findById(view, R.id.list_view);

        lastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousQuestion();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextQuestion();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(question.title);
        // A total of one means the only question is both first and last, so back is disabled and
        // next reads as submit.
        if (position == 1) {// 第一题且是最后一题
            lastButton.setText(R.string.frist);
            lastButton.setBackgroundResource(R.drawable.bg_frist_select);
            lastButton.setEnabled(false);
            nextButton.setText(R.string.submit);
        } else {
            // question.index is 1-based. Index 1 disables back, an index equal to the total turns
            // next into submit, and anything between shows plain last and next labels. For a total
            // of 4 and index 4, the buttons read last and submit.
            if (question.index == 1) { // 第一题
                lastButton.setText(R.string.frist);
                lastButton.setBackgroundResource(R.drawable.bg_frist_select);
                lastButton.setEnabled(false);
                nextButton.setText(R.string.next);
            } else if (question.index == position) {// 最后一题
                lastButton.setText(R.string.last);
                nextButton.setText(R.string.submit);
            } else {
                lastButton.setText(R.string.last);
                nextButton.setText(R.string.next);
            }
        }

        // Shows the place as index over total, for example 2/5.
        currentView.setText(question.index + "/" + position);


        // The adapter is created only once per fragment instance, so a rebuilt view reuses it
        // along with its options.
        if (optionAdapter == null) {
            optionAdapter = new ListItemCheckAdapter(getActivity(), question.options);
        }
        listView.setAdapter(optionAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the tapped row and hides the field of the same name. The old
                // checked state is read before any clearing.
                boolean isChecked = question.options.get(position).checked;
                // For a single-choice title, every option is cleared first and the tapped one is
                // set to the opposite of its earlier state. Tapping a checked option therefore
                // leaves none chosen. Otherwise only the tapped option toggles.
                if (question.title.contains("单选")) {
                    for (int i = 0; i < question.options.size(); i++) {
                        question.options.get(i).checked = false;
                    }
                }
                question.options.get(position).checked = !isChecked;
                optionAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view references once the view is gone.
        ButterKnife.reset(this);
    }

    public final void nextQuestion() {
        // The event carries index plus one and the total. On the last question that is one past
        // the total, which the receiver has to handle as submit.
        BusProvider.getInstance().post(new PositionEvent(question.index + 1, position));
    }

    public final void previousQuestion() {
        // On the first question the back button is disabled, so an index of zero is not posted
        // from the button.
        BusProvider.getInstance().post(new PositionEvent(question.index - 1, position));
    }
}
