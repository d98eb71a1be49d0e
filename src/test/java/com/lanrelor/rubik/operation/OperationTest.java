/*
 * Robolectric tests of the operation screens: a case-number search that refuses empty input, the
 * path from a number's operation applications to a schedule and then to progress, a number with no
 * applications, and screens keeping their state across recreation. The search helper builds the
 * main screen, types the number and submits it.
 */
package com.lanrelor.rubik.operation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.doctor.DoctorDetailActivity;
import com.lanrelor.rubik.doctor.DoctorListActivity;
import com.lanrelor.rubik.symptom.PossibleListAcvity;
import com.lanrelor.zhejiangfubao.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.HospitalRule;
import zj.health.patient.model.ListItemPossibleSymptomModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OperationTest {
    @Rule
    public HospitalRule hospital = new HospitalRule();

    private static ListView loaded(ListView list) {
        HospitalRule.await(() -> list.getAdapter() != null);
        return list;
    }

    /** The row as the list would show it. */
    private static View row(ListView list, int position) {
        // Asks the adapter for a row with no recycled view, so a new row is inflated and bound
        // even when it is off screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static OperationMainActivity search(String caseNumber) {
        OperationMainActivity main = Robolectric.buildActivity(OperationMainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.et)).setText(caseNumber);
        main.findViewById(R.id.submit).performClick();
        return main;
    }

    @Test
    public void anEmptyCaseNumberOnlyShowsTheToast() {
        OperationMainActivity main = search("");
        assertEquals("请输入病案号", ShadowToast.getTextOfLatestToast());
        // An empty number stops at the toast before any screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void applicationsThenScheduleThenProgress() {
        OperationApplyListActivity applications = HospitalRule.next(search("20230001"), OperationApplyListActivity.class);
        ListView list = loaded(applications.listView);
        // This number has two applications, and each text in a row carries its label in front of
        // the value.
        assertEquals(2, list.getCount());
        View first = row(list, 0);
        assertEquals("腹腔镜胆囊切除术", text(first, R.id.item1));
        assertEquals("医生姓名：王明", text(first, R.id.item2));
        assertEquals("病案号：20230001", text(first, R.id.item3));
        assertEquals("当次住院ID：Z01", text(first, R.id.item5));

        // item7 in an application row opens its schedule, and item12 in a schedule row opens its
        // progress.
        first.findViewById(R.id.item7).performClick();
        OperationApplyDetailActivity schedule = HospitalRule.next(applications, OperationApplyDetailActivity.class);
        View scheduled = row(loaded(schedule.listView), 0);
        assertEquals("手术房间号：3", text(scheduled, R.id.item3));
        assertEquals("第二供应护士：何静", text(scheduled, R.id.item11));

        scheduled.findViewById(R.id.item12).performClick();
        OperationProgressActivity progress = HospitalRule.next(schedule, OperationProgressActivity.class);
        assertEquals("手术进展：手术进行中", text(row(loaded(progress.listView), 0), R.id.item4));
    }

    @Test
    public void aCaseNumberWithoutApplicationsListsNothing() {
        OperationApplyListActivity applications = HospitalRule.next(search("999"), OperationApplyListActivity.class);
        // A number with no applications still gets a list, but one with no rows.
        assertEquals(0, loaded(applications.listView).getCount());
    }

    @Test
    public void theScreensStateGoesThroughItsIcicle() {
        ActivityController<OperationProgressActivity> controller = Robolectric.buildActivity(OperationProgressActivity.class,
                new Intent().putExtra("no", "20230001").putExtra("no1", "A1001")).setup();
        // Saving writes each kept field under the generated Icicle class name followed by the
        // field name, as shown here for no1.
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        assertEquals("A1001", state.getString("com.lanrelor.rubik.operation.OperationProgressActivity$$Icicle.no1"));

        // Each of these screens must show the same text or list rows before and after recreation.
        recreatedShowsTheSame(DoctorDetailActivity.class, new Intent().putExtra("class_id", 2L), R.id.doctor_detail_name, "王丽");
        recreatedShowsTheSame(DoctorListActivity.class, new Intent().putExtra("class_id", 1L), R.id.doctor_list,
                "王明  主任医师\n王丽  副主任医师\n陈东  主治医师\n");
        recreatedShowsTheSame(PossibleListAcvity.class, new Intent().putExtra("item", new ListItemPossibleSymptomModel(1, "头痛")),
                R.id.list_view, "头痛\n");
    }

    /**
     * Waits until the view shows the expected text, recreates the screen, then waits for the same
     * text in the new instance returned by controller.get().
     */
    private static <T extends Activity> void recreatedShowsTheSame(Class<T> type, Intent intent, int id, String shown) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        HospitalRule.await(() -> shown(controller.get(), id).equals(shown));
        controller.recreate();
        HospitalRule.await(() -> shown(controller.get(), id).equals(shown));
    }

    /** A text, or a list's items a line each. */
    private static String shown(Activity screen, int id) {
        View view = screen.findViewById(id);
        // A TextView gives its text. Any other view is treated as a ListView and gives its items
        // by toString, each followed by a newline, so one item reads as its text plus a newline.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < ((ListView) view).getCount(); i++) {
            items.append(((ListView) view).getItemAtPosition(i)).append('\n');
        }
        return items.toString();
    }
}
