/*
 * Robolectric tests of the more screen: its version label, the web pages opened by the terms and
 * comment entries, the WeChat link, the update check with and without a newer version, the
 * feedback form, and the web screen's loading views, back-key history, lifecycle calls and close
 * button. Setting AppConfig.isDemo switches the terms entry to the disclaimer screen and turns the
 * update check into a demo toast.
 */
package com.lanrelor.rubik.more;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.umed.rubik.more.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.HospitalRule;
import zj.health.patient.activitys.WebClientActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    @Rule
    public HospitalRule hospital = new HospitalRule();

    /**
     * JUnit makes a new test instance for each test, so every test starts from a freshly built
     * more screen.
     */
    private MoreMainActivity more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();

    /**
     * Robolectric records an Intent instead of starting the screen, so the click's Intent is
     * returned for the test to build the next screen from.
     */
    private Intent click(int id) {
        more.findViewById(id).performClick();
        return shadowOf(more).getNextStartedActivity();
    }

    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.header_title)).getText().toString();
    }

    @Test
    public void versionTermsCommentAndWeChat() {
        assertEquals("版本：1.0.0", ((TextView) more.findViewById(R.id.more_version_name)).getText().toString());

        // The terms entry opens the web screen on AppConfig.moreUrl under the more_s title.
        WebClientActivity terms = Robolectric.buildActivity(WebClientActivity.class, click(R.id.more_service_role)).setup().get();
        assertEquals(AppConfig.moreUrl, shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(more.getString(R.string.more_s), title(terms));

        WebClientActivity comment = Robolectric.buildActivity(WebClientActivity.class, click(R.id.more_commont)).setup().get();
        assertEquals("http://feedback.example/zly/tszx.aspx", shadowOf((WebView) comment.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(more.getString(R.string.more_commont), title(comment));

        // The WeChat entry starts an ACTION_VIEW Intent for an article address.
        Intent weChat = click(R.id.btn_weixin);
        assertEquals(Intent.ACTION_VIEW, weChat.getAction());
        assertTrue(weChat.getDataString().startsWith("http://mp.weixin.qq.com/s?"));

        // Once demo mode is set, the same terms entry opens the disclaimer screen instead.
        AppConfig.isDemo = true;
        assertEquals(MoreDisclaimerActivity.class.getName(), click(R.id.more_service_role).getComponent().getClassName());
    }

    @Test
    public void updateCheckOffersANewerVersionOrSaysUpToDate() throws Exception {
        more.findViewById(R.id.more_update).performClick();
        // Before any version entry is put in the server data, the check ends in the up-to-date
        // toast.
        HospitalRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(more.getString(R.string.update_latest), ShadowToast.getTextOfLatestToast());

        // A version_code of 2 must be offered as newer. The check shows a ProgressDialog first, so
        // the wait is for the latest dialog to be of another kind.
        hospital.server.data.put("version", new JSONObject().put("version_code", 2).put("version_name", "1.1.0").put("url", "http://hospital.example/app-1.1.0.apk"));
        more.findViewById(R.id.more_update).performClick();
        HospitalRule.await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(more.getString(R.string.update_new_version, "1.1.0"), shadowOf(offer).getMessage().toString());
        // Accepting the offer starts an Intent whose data is the download url.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        HospitalRule.await(() -> shadowOf(more).peekNextStartedActivity() != null);
        assertEquals("http://hospital.example/app-1.1.0.apk", shadowOf(more).getNextStartedActivity().getDataString());

        AppConfig.isDemo = true;
        // In demo mode the toast comes at once, so no wait is needed before reading it.
        more.findViewById(R.id.more_update).performClick();
        assertEquals("当前版本是Demo演示版", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackReachesTheServerAndTheScreenCloses() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, click(R.id.more_feedback)).setup().get();
        // Submitting an empty form only shows the empty-content toast.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals(feedback.getString(R.string.more_feedback_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("挂号很方便");
        ((EditText) feedback.findViewById(R.id.feedback_contact)).setText("13800000000");
        feedback.findViewById(R.id.submit).performClick();
        // The screen finishes once the feedback is sent. The kept content has a line with the
        // version 1.0.0 appended after a line break.
        HospitalRule.await(feedback::isFinishing);
        JSONObject kept = hospital.server.data.getJSONArray("feedback").getJSONObject(0);
        assertEquals("挂号很方便\n——来自掌上医院 1.0.0", kept.getString("content"));
        assertEquals("13800000000", kept.getString("contact_way"));
        assertEquals(feedback.getString(R.string.more_feedback_3), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWebPageLoadsWalksItsHistoryAndCloses() {
        ActivityController<WebClientActivity> controller = Robolectric.buildActivity(WebClientActivity.class, new Intent()
                .putExtra("type", 1).putExtra("name", "页面").putExtra("url", "http://hospital.example/a.html")).setup();
        WebClientActivity page = controller.get();
        WebView web = page.findViewById(R.id.webview);
        // Before progress reaches 100, the loading view shows and the empty view is hidden; at 100
        // the two swap.
        assertEquals(View.VISIBLE, page.findViewById(R.id.webview_loading).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.webview_empty).getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, page.findViewById(R.id.webview_loading).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.webview_empty).getVisibility());

        shadowOf(web).pushEntryToHistory("http://hospital.example/a.html");
        shadowOf(web).pushEntryToHistory("http://hospital.example/b.html");
        // With two history entries, the back key goes back one page and is consumed, so the screen
        // stays open.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("http://hospital.example/a.html", web.getUrl());
        assertFalse(page.isFinishing());

        // Pausing and resuming the screen must reach the WebView.
        controller.pause();
        assertTrue(shadowOf(web).wasOnPauseCalled());
        controller.resume();
        assertTrue(shadowOf(web).wasOnResumeCalled());
        // The header's left button closes the screen.
        page.findViewById(R.id.header_left_small).performClick();
        assertTrue(page.isFinishing());
    }
}
