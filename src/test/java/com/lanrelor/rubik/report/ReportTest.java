/*
 * Drives the report search screen against the stub server that HospitalRule starts for each test.
 * Each test fills in a name and a barcode, presses the assay or the examination button, and checks
 * what the list shows. The reply comes back on another thread and is posted to the main looper, so
 * every test waits with HospitalRule.await before reading the list. row() asks the adapter for a
 * view directly, so the tests do not depend on the list's own child views.
 */
package com.lanrelor.rubik.report;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.HospitalRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Rule
    public HospitalRule hospital = new HospitalRule();

    /**
     * Builds a fresh screen on each call and returns its list straight after the click, before any
     * reply. Callers must wait for an adapter, or for a toast, before reading it.
     */
    private static ListView search(String barcode, int button) {
        Activity activity = Robolectric.buildActivity(ReportSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.report_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.report_barcode)).setText(barcode);
        activity.findViewById(button).performClick();
        return activity.findViewById(R.id.list_view);
    }

    private static View row(ListView list, int position) {
        // A null convertView asks the adapter for a newly built row, so each call gives a view of
        // its own.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void anAssayListsItsLinesWithTheirStateIcons() {
        ListView list = search("1001", R.id.report_assay);
        HospitalRule.await(() -> list.getAdapter() != null);
        assertEquals(6, list.getCount());
        assertEquals("白细胞", ((TextView) row(list, 0).findViewById(R.id.item_name)).getText().toString());
        assertEquals("单位:10^9/L", ((TextView) row(list, 0).findViewById(R.id.item_unit)).getText().toString());
        // The first four rows carry these icons in this order: high, low, negative, positive.
        int[] icons = {R.drawable.ico_report_height, R.drawable.ico_report_lower, R.drawable.ico_report_negative, R.drawable.ico_report_positive};
        for (int i = 0; i < icons.length; i++) {
            ImageView state = row(list, i).findViewById(R.id.item_state);
            assertEquals(icons[i], shadowOf(state.getDrawable()).getCreatedFromResId());
        }
        assertNull("a normal line has no icon", ((ImageView) row(list, 4).findViewById(R.id.item_state)).getDrawable());
        // Row 0 carries the high icon. Passing it as the recycled view for position 5 checks that
        // the adapter clears the icon when it reuses a row, instead of keeping the old one.
        View recycled = list.getAdapter().getView(5, row(list, 0), list);
        assertNull("a line with no state has no icon", ((ImageView) recycled.findViewById(R.id.item_state)).getDrawable());
    }

    @Test
    public void anExaminationShowsItsRecord() {
        ListView list = search("2001", R.id.report_examination);
        HospitalRule.await(() -> list.getAdapter() != null);
        View record = row(list, 0);
        assertEquals("胸部CT平扫", ((TextView) record.findViewById(R.id.check_name)).getText().toString());
        assertEquals("2026-12-02", ((TextView) record.findViewById(R.id.check_date)).getText().toString());
    }

    @Test
    public void anUnknownBarcodeShowsTheServersMessageAndListsNothing() {
        ListView list = search("9999", R.id.report_assay);
        HospitalRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未找到该报告，请核对姓名和条形码", ShadowToast.getTextOfLatestToast());
        // On a failed reply no adapter is ever set, so the list stays null.
        assertNull(list.getAdapter());
    }
}
