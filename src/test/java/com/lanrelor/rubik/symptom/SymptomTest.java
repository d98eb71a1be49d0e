/*
 * Walks through the symptom self-test. Picking a symptom on SymptomCheckActivity either shows its
 * questions one at a time in a QuestionFragment or goes straight on. Answering the questions
 * starts PossibleListAcvity with the picked symptom, and submitting from there starts
 * PossibleDiseaseListActivity. Robolectric records started activities but does not launch them, so
 * each test takes the started Intent from the shadow and builds the next screen from it. It
 * returns to the check screen through newIntent, as a CLEAR_TOP relaunch would.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.symptom.model.ListItemQuestion;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import zj.health.patient.HospitalRule;
import zj.health.patient.model.ListItemPossibleSymptomModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SymptomTest {
    @Rule
    public HospitalRule hospital = new HospitalRule();

    /**
     * Each test sets this field before calling the helpers, and resets it after a recreate,
     * because question() and pick() read through it.
     */
    private SymptomCheckActivity check;

    private QuestionFragment question() {
        // The fragment is looked up afresh each time because navigation and recreation replace the
        // instance, so a kept reference would go stale.
        return (QuestionFragment) check.getFragmentManager().findFragmentById(R.id.question_container);
    }

    private void pick(int position) {
        ListView symptoms = check.listView;
        HospitalRule.await(() -> symptoms.getAdapter() != null);
        // Clicks with no view and an id equal to the position, after waiting for the list's
        // adapter to arrive.
        symptoms.performItemClick(null, position, position);
    }

    private void awaitQuestion(int index) {
        // Waits for the fragment to show the given question. The titleView check keeps callers
        // from reading a fragment whose views are not there yet.
        HospitalRule.await(() -> question() != null && question().question.index == index && question().titleView != null);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void answerTheQuestionsThenAddAnotherSymptomAndDeleteThem() {
        ActivityController<SymptomCheckActivity> controller = Robolectric.buildActivity(SymptomCheckActivity.class).setup();
        check = controller.get();
        pick(0);
        awaitQuestion(1);
        QuestionFragment first = question();
        assertEquals("头痛的部位（单选）", text(first.titleView));
        // The first question's back button shows the frist string and is disabled.
        assertEquals(check.getString(R.string.frist), text(first.lastButton));
        assertFalse(first.lastButton.isEnabled());
        assertEquals(check.getString(R.string.next), text(first.nextButton));
        first.listView.performItemClick(null, 0, 0);
        first.listView.performItemClick(null, 1, 1);
        // Option 0 is clicked and then option 1. A single-choice question keeps only the later
        // one, so the marks are false, true, false.
        assertEquals("single choice keeps one", Arrays.asList(false, true, false), checked(first.question));

        first.nextButton.performClick();
        awaitQuestion(2);
        QuestionFragment second = question();
        assertEquals("2/2", text(second.currentView));
        assertEquals(check.getString(R.string.last), text(second.lastButton));
        assertEquals(check.getString(R.string.submit), text(second.nextButton));
        second.listView.performItemClick(null, 0, 0);
        second.listView.performItemClick(null, 1, 1);
        // The second question allows several choices, so both marks stay set.
        assertEquals(Arrays.asList(true, true), checked(second.question));
        // Going back and then forward again must keep the answers without losing or repeating any.
        // Option 1 of the first question and options 0 and 1 of the second end up as ids 12, 21
        // and 22.
        second.lastButton.performClick();
        awaitQuestion(1);
        question().nextButton.performClick();
        awaitQuestion(2);
        question().nextButton.performClick();
        // Pauses the check screen, as the system does when another screen covers it.
        controller.pause();

        // getNextStartedActivity removes the intent from the shadow's queue, whereas
        // peekNextStartedActivity leaves it there.
        Intent picked = shadowOf(check).getNextStartedActivity();
        ListItemPossibleSymptomModel headache = picked.getParcelableExtra("item");
        assertEquals("头痛", headache.name);
        assertEquals(Arrays.asList(12L, 21L, 22L), headache.optionIds);
        ActivityController<PossibleListAcvity> listController = Robolectric.buildActivity(PossibleListAcvity.class, picked).setup();
        PossibleListAcvity list = listController.get();
        assertEquals(1, list.listView.getCount());

        // The header's right button leads back to the check screen with CLEAR_TOP so another
        // symptom can be added.
        list.findViewById(R.id.header_right_small).performClick();
        Intent back = shadowOf(list).getNextStartedActivity();
        assertEquals(SymptomCheckActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The list screen is destroyed and the intent is delivered to the existing check screen,
        // as CLEAR_TOP would do.
        listController.pause().destroy();
        controller.newIntent(back).resume();
        // The third symptom starts the list screen straight away with no questions. The new list
        // holds two entries, so the headache picked earlier outlives the destroyed list screen.
        pick(2);
        HospitalRule.await(() -> shadowOf(check).peekNextStartedActivity() != null);
        list = Robolectric.buildActivity(PossibleListAcvity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        assertEquals(2, list.listView.getCount());
        assertEquals("乏力", ((ListItemPossibleSymptomModel) list.listView.getItemAtPosition(1)).name);

        // Deletes row 0 through a freshly built row. Submit stays enabled while one symptom is
        // left and turns off at zero.
        list.listView.getAdapter().getView(0, null, list.listView).findViewById(R.id.symptom_delete).performClick();
        assertEquals(1, list.listView.getCount());
        assertTrue(list.submitButton.isEnabled());
        list.listView.getAdapter().getView(0, null, list.listView).findViewById(R.id.symptom_delete).performClick();
        assertEquals(0, list.listView.getCount());
        assertFalse(list.submitButton.isEnabled());
    }

    @Test
    public void theSelfTestRecreatedOnAQuestionGoesOnToTheSameDiseases() {
        ActivityController<SymptomCheckActivity> controller = Robolectric.buildActivity(SymptomCheckActivity.class).setup();
        check = controller.get();
        // Picks the question-free symptom first, so the later headache is appended after it, at
        // position 1.
        pick(2);
        HospitalRule.await(() -> shadowOf(check).peekNextStartedActivity() != null);
        controller.pause();
        PossibleListAcvity list = HospitalRule.next(check, PossibleListAcvity.class);
        list.findViewById(R.id.header_right_small).performClick();
        controller.newIntent(shadowOf(list).getNextStartedActivity()).resume();
        pick(0);
        awaitQuestion(1);
        question().listView.performItemClick(null, 1, 1);

        // Recreating destroys and rebuilds the activity from its saved state, so check must be
        // read again. The question, its visibility and its answer must all come back.
        controller.recreate();
        check = controller.get();
        HospitalRule.await(() -> check.listView.getAdapter() != null);
        assertEquals(View.VISIBLE, check.questionView.getVisibility());
        assertEquals("头痛的部位（单选）", text(question().titleView));
        assertEquals(Arrays.asList(false, true, false), checked(question().question));
        question().nextButton.performClick();
        awaitQuestion(2);
        question().listView.performItemClick(null, 1, 1);
        question().nextButton.performClick();
        controller.pause();

        list = HospitalRule.next(check, PossibleListAcvity.class);
        assertEquals(2, list.listView.getCount());
        assertEquals("头痛", list.listView.getItemAtPosition(1).toString());
        list.submitButton.performClick();
        PossibleDiseaseListActivity diseases = HospitalRule.next(list, PossibleDiseaseListActivity.class);
        PossiableDiseaseFragment fragment = (PossiableDiseaseFragment) diseases.getFragmentManager().findFragmentById(R.id.fragment_container);
        HospitalRule.await(() -> fragment.getListAdapter() != null);
        // Three diseases come back for the two symptoms, against two for headache alone in the
        // last test.
        assertEquals(3, fragment.getListAdapter().getCount());
        assertEquals("偏头痛\n反复发作的一侧头痛", fragment.getListAdapter().getItem(0).toString());
    }

    /**
     * A Boolean[] rather than a boolean[] is used so that Arrays.asList gives a List<Boolean> that
     * can be compared with the expected lists.
     */
    private static java.util.List<Boolean> checked(ListItemQuestion question) {
        Boolean[] marks = new Boolean[question.options.size()];
        for (int i = 0; i < marks.length; i++) {
            marks[i] = question.options.get(i).checked;
        }
        return Arrays.asList(marks);
    }

    @Test
    public void submitListsTheDiseasesForThoseIds() {
        // Builds the list screen straight from an Intent carrying a symptom, skipping the
        // questions.
        ListItemPossibleSymptomModel headache = new ListItemPossibleSymptomModel(1, "头痛");
        headache.optionIds.addAll(Arrays.asList(12L, 22L));
        PossibleListAcvity list = Robolectric.buildActivity(PossibleListAcvity.class, new Intent().putExtra("item", headache)).setup().get();
        list.submitButton.performClick();
        Intent submitted = shadowOf(list).getNextStartedActivity();
        // The ids are sent as arrays with no spaces. The symptom id is the constructor's first
        // argument, and the option ids keep the order in which they were added.
        assertEquals("[1]", submitted.getStringExtra("symptom_id_list"));
        assertEquals("[12,22]", submitted.getStringExtra("question_option_id_list"));

        PossibleDiseaseListActivity diseases = Robolectric.buildActivity(PossibleDiseaseListActivity.class, submitted).setup().get();
        PossiableDiseaseFragment fragment = (PossiableDiseaseFragment) diseases.getFragmentManager().findFragmentById(R.id.fragment_container);
        HospitalRule.await(() -> fragment.getListAdapter() != null);
        assertEquals(2, fragment.getListAdapter().getCount());
        assertEquals("偏头痛\n反复发作的一侧头痛", fragment.getListAdapter().getItem(0).toString());
        assertEquals("感冒\n上呼吸道感染", fragment.getListAdapter().getItem(1).toString());
    }
}
