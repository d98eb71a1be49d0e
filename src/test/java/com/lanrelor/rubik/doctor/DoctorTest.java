/*
 * Robolectric tests of the department and doctor screens: paging the department list, expanding
 * and collapsing a department's description, opening its doctor list, filtering doctors by
 * keyword, opening a doctor's details, searching from the department screen, and the tip shown for
 * a department without doctors.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import zj.health.patient.HospitalRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorTest {
    @Rule
    public HospitalRule hospital = new HospitalRule();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list, once its loading view has given way to it. */
    private static ListView loaded(ListView list) {
        // Only visibility is checked, so a list that has loaded empty also passes, which the last
        // test relies on.
        HospitalRule.await(() -> list.getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    public void departmentListPagesAndATapOpensTheDepartmentThenItsDoctors() {
        ActivityController<DepartmentListActivity> controller = Robolectric.buildActivity(DepartmentListActivity.class).setup();
        DepartmentListActivity departments = controller.get();
        ListView list = departments.findViewById(android.R.id.list);
        // The first page holds ten departments.
        HospitalRule.await(() -> list.getCount() == 10);
        assertEquals("内科", list.getItemAtPosition(0).toString());
        // Selecting the last row of the first page brings the list to its end. Idling the main
        // looper lets the scroll callbacks run, and the next page raises the count from 10 to 12.
        list.setSelection(9);
        shadowOf(departments.getMainLooper()).idleFor(Duration.ofMillis(100));
        HospitalRule.await(() -> list.getCount() == 12);

        list.performItemClick(null, 0, 0);
        controller.pause();
        DoctorListBeforeActivity before = HospitalRule.next(departments, DoctorListBeforeActivity.class);
        assertEquals("内科：消化、呼吸与心血管疾病的诊治。", text(before.descView, R.id.desc));
        assertEquals("内科门诊位于门诊楼1楼。", text(before.contentView, R.id.content).trim());
        // The first tap expands the description to unlimited height with the ico_list_item_top
        // icon, and the second tap collapses it to 300 with ico_list_item_1.
        before.moreView.performClick();
        assertEquals(R.drawable.ico_list_item_top, shadowOf(before.arrowView.getDrawable()).getCreatedFromResId());
        assertEquals(Integer.MAX_VALUE, before.descView.getMaxHeight());
        before.moreView.performClick();
        assertEquals(R.drawable.ico_list_item_1, shadowOf(before.arrowView.getDrawable()).getCreatedFromResId());
        assertEquals(300, before.descView.getMaxHeight());

        // The next button opens the department's doctor list, which holds three doctors.
        before.nextButton.performClick();
        DoctorListActivity doctors = HospitalRule.next(before, DoctorListActivity.class);
        ListView doctorList = loaded((ListView) doctors.findViewById(R.id.doctor_list));
        assertEquals(3, doctorList.getCount());
    }

    @Test
    public void doctorSearchKeepsTheMatchesAndATapOpensTheDetail() {
        ActivityController<DoctorListActivity> controller = Robolectric.buildActivity(DoctorListActivity.class,
                new Intent().putExtra("class_id", 1L).putExtra("class_name", "内科")).setup();
        DoctorListActivity doctors = controller.get();
        ListView list = loaded((ListView) doctors.findViewById(R.id.doctor_list));
        EditText search = doctors.findViewById(R.id.search_text);
        View noData = doctors.findViewById(R.id.tip_no_data);

        // Filtering follows the text with no button press. The first keyword leaves two rows, the
        // second leaves none and shows the no-data tip, and clearing the text brings back all
        // three and hides the tip.
        search.setText("王");
        assertEquals(2, list.getCount());
        assertEquals("王丽  副主任医师", list.getItemAtPosition(1).toString());
        search.setText("张");
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, noData.getVisibility());
        search.setText("");
        assertEquals(3, list.getCount());
        assertEquals(View.GONE, noData.getVisibility());

        search.setText("王");
        // Row 1 of the filtered list is the second match, and its details are what the following
        // asserts expect.
        list.performItemClick(null, 1, 1);
        DoctorDetailActivity detail = HospitalRule.next(doctors, DoctorDetailActivity.class);
        controller.pause();
        // The detail fields are compared only once the name has text, and by then the loading view
        // must be gone.
        HospitalRule.await(() -> detail.doctorNameView.getText().length() > 0);
        assertEquals("王丽", detail.doctorNameView.getText().toString());
        assertEquals("副主任医师", detail.doctorPositionView.getText().toString());
        assertEquals("呼吸系统疾病", detail.goodAtView.getText().toString());
        assertEquals("周三下午", detail.outPatientTimeView.getText().toString());
        assertEquals("门诊楼1楼5诊室", detail.outPatientPlaceView.getText().toString());
        assertEquals("15元", detail.outPatientFeeView.getText().toString());
        assertNotNull(((ImageView) detail.photoView).getDrawable());
        assertEquals(View.GONE, detail.findViewById(R.id.doctor_detail_loading).getVisibility());
    }

    @Test
    public void aSearchOnTheDepartmentScreenListsTheKeywordsDoctors() {
        ActivityController<DepartmentListActivity> controller = Robolectric.buildActivity(DepartmentListActivity.class).setup();
        DepartmentListActivity departments = controller.get();
        ((EditText) departments.findViewById(R.id.search_text)).setText("王");
        departments.findViewById(R.id.search_button).performClick();
        controller.pause();
        DoctorSearchActivity search = HospitalRule.next(departments, DoctorSearchActivity.class);
        ListView list = loaded(search.listView);
        assertEquals(2, list.getCount());

        list.performItemClick(null, 0, 0);
        // Tapping the first result must start the detail screen with a class_id extra of 1.
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1L, detail.getLongExtra("class_id", 0));
    }

    @Test
    public void aDepartmentWithoutDoctorsShowsTheNoDataTip() {
        // Class 3 ends with an empty, visible list and the no-data tip shown.
        DoctorListActivity doctors = Robolectric.buildActivity(DoctorListActivity.class,
                new Intent().putExtra("class_id", 3L).putExtra("class_name", "妇科")).setup().get();
        assertEquals(0, loaded((ListView) doctors.findViewById(R.id.doctor_list)).getCount());
        assertEquals(View.VISIBLE, doctors.findViewById(R.id.tip_no_data).getVisibility());
    }
}
