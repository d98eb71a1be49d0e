package com.lanrelor.rubik.operation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.zhejiangfubao.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.HospitalRule;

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
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void applicationsThenScheduleThenProgress() {
        OperationApplyListActivity applications = HospitalRule.next(search("20230001"), OperationApplyListActivity.class);
        ListView list = loaded(applications.listView);
        assertEquals(2, list.getCount());
        View first = row(list, 0);
        assertEquals("腹腔镜胆囊切除术", text(first, R.id.item1));
        assertEquals("医生姓名：王明", text(first, R.id.item2));
        assertEquals("病案号：20230001", text(first, R.id.item3));
        assertEquals("当次住院ID：Z01", text(first, R.id.item5));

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
        assertEquals(0, loaded(applications.listView).getCount());
    }

    @Test
    public void theScreensStateGoesThroughItsIcicle() {
        ActivityController<OperationProgressActivity> controller = Robolectric.buildActivity(OperationProgressActivity.class,
                new Intent().putExtra("no", "20230001").putExtra("no1", "A1001")).setup();
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        assertEquals("A1001", state.getString("com.lanrelor.rubik.operation.OperationProgressActivity$$Icicle.no1"));
    }
}
