/*
 * Checks the home screen against a fresh stub server and the flags that HospitalRule resets. It
 * covers the rotating pages and their dots built from the server's reply, and the login icon
 * following sign-in state. It also covers the back-press exit rule, the exit intent, and which
 * screen each menu entry starts, in both the full and the lite build. start() builds the screen
 * and waits until the header text is non-empty, which here is the sign that the pages reply has
 * been handled.
 */
package zj.health.patient;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.article.ArticleTabCategroryActivity;
import com.lanrelor.rubik.doctor.DepartmentListActivity;
import com.lanrelor.rubik.healthpedia.HealthCategoryActivity;
import com.lanrelor.rubik.location.HospitalDetailActivity;
import com.lanrelor.rubik.location.HospitalWebDetailActivity;
import com.lanrelor.rubik.more.MoreMainActivity;
import com.lanrelor.rubik.operation.OperationMainActivity;
import com.lanrelor.rubik.registration.SequenceNumListActivity;
import com.lanrelor.rubik.report.ReportSearchActivity;
import com.lanrelor.rubik.symptom.SymptomCheckActivity;
import com.lanrelor.rubik.user.UserCenterActivity;
import com.lanrelor.zhejiangfubao.R;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public HospitalRule hospital = new HospitalRule();

    private HomeActivity home;

    private TextView note() {
        return home.findViewById(R.id.home_header_text);
    }

    private HomeActivity start() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HospitalRule.await(() -> note().getText().length() > 0);
        return home;
    }

    /**
     * Gives the resource id the drawable was created from, so an icon can be compared with an
     * R.drawable value.
     */
    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheServersPagesWithADotEachAndTheTextFollowsThePage() {
        start();
        TableRow dots = home.findViewById(R.id.dots);
        AutoLoopViewPager pager = home.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        // The header text follows the page being shown, starting with the first page.
        assertEquals("关爱妇女儿童健康", note().getText().toString());

        // Advancing the main looper's clock by 3 s moves the auto-looping pager on by one page.
        // The new page's dot turns focused and the others go back to normal.
        shadowOf(home.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("新院区门诊开放", note().getText().toString());
        assertEquals(R.drawable.bg_dot_focused, resId((ImageView) dots.getChildAt(1)));
        assertEquals(R.drawable.bg_dot_normal, resId((ImageView) dots.getChildAt(0)));
        // Three more advances take the four pages from 1 to 2, then to 3, then back to 0.
        for (int page = 2; page <= 4; page++) {
            shadowOf(home.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertEquals("wraps at the end", 0, pager.getCurrentItem());
    }

    @Test
    public void status700ShowsTheThreeBuiltInPages() {
        // With no pages in the server's data, the reply (status 700 by the test's name) leaves the
        // three built-in pages and the head_text string in place.
        hospital.server.data.remove("pages");
        start();
        assertEquals(3, ((AutoLoopViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(3, ((TableRow) home.findViewById(R.id.dots)).getChildCount());
        assertEquals(home.getString(R.string.head_text), note().getText().toString());
    }

    @Test
    public void signInAndOutChangeTheLoginIcon() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        ImageView login = home.findViewById(R.id.home_login);
        assertEquals(R.drawable.btn_user_unlogin_selector, resId(login));

        login.performClick();
        UserCenterActivity user = HospitalRule.next(home, UserCenterActivity.class);
        ((EditText) user.findViewById(R.id.user_phone)).setText("13800000000");
        ((EditText) user.findViewById(R.id.user_password)).setText("000000");
        // A wrong password brings the server's message as a toast, and the app stays signed out.
        user.findViewById(R.id.user_login).performClick();
        HospitalRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppContext.isLogin);

        ((EditText) user.findViewById(R.id.user_password)).setText("123456");
        user.findViewById(R.id.user_login).performClick();
        // A successful sign-in finishes the user screen once the reply has arrived.
        HospitalRule.await(user::isFinishing);
        // The icon is checked after a pause and a resume, as when the user screen closes and home
        // comes back to the front.
        controller.pause().resume();
        assertEquals(R.drawable.btn_user_logined_selector, resId(login));

        login.performClick();
        user = HospitalRule.next(home, UserCenterActivity.class);
        // Signing out needs no reply, so the user screen is finishing at once.
        user.findViewById(R.id.user_logout).performClick();
        assertTrue(user.isFinishing());
        controller.pause().resume();
        assertEquals(R.drawable.btn_user_unlogin_selector, resId(login));
    }

    @Test
    public void signInNeedsBothFields() {
        UserCenterActivity user = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        ((EditText) user.findViewById(R.id.user_phone)).setText("13800000000");
        // With only the phone filled in, the user_empty toast shows at once and the screen stays
        // open.
        user.findViewById(R.id.user_login).performClick();
        assertEquals(user.getString(R.string.user_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(user.isFinishing());
    }

    @Test
    public void backWarnsOnceAndClosesOnASecondPressWithin3Seconds() throws InterruptedException {
        start();
        // The first back press is consumed and only shows the exit tip.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertEquals(home.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        // This is a real 3 s wait, the edge of the window. A press after it only warns again, and
        // a second press right away closes the screen.
        Thread.sleep(3000);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertFalse("3 s later it only warns again", home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void anExitIntentClosesHome() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.newIntent(new Intent(controller.get(), HomeActivity.class));
        assertFalse(controller.get().isFinishing());
        // Only an intent carrying exit set to true finishes home; a plain one leaves it running.
        controller.newIntent(new Intent(controller.get(), HomeActivity.class).putExtra("exit", true));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        start();
        // Each id pairs by index with the screen it must start. Taking each started intent clears
        // the queue, so every click is checked alone.
        int[] ids = {R.id.home_login, R.id.menu_item4, R.id.menu_item1, R.id.menu_item7, R.id.menu_item7_1, R.id.menu_item8,
                R.id.home_more, R.id.menu_item6, R.id.menu_item3, R.id.menu_item8_1};
        Class<?>[] screens = {UserCenterActivity.class, ReportSearchActivity.class, SymptomCheckActivity.class,
                HospitalWebDetailActivity.class, SequenceNumListActivity.class, DepartmentListActivity.class,
                MoreMainActivity.class, HealthCategoryActivity.class, ArticleTabCategroryActivity.class, OperationMainActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        // In the lite build, sign-in shows function_tip and starts nothing. The hospital entry
        // opens the built-in detail page with hospital_intro instead of the web page. The rule
        // resets isLite before the next test.
        AppConfig.isLite = true;
        home.findViewById(R.id.home_login).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.function_tip), ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.menu_item7).performClick();
        HospitalDetailActivity detail = HospitalRule.next(home, HospitalDetailActivity.class);
        assertEquals(home.getString(R.string.hospital_intro), ((TextView) detail.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void queueNumbersAndHealthCategoriesShowWhatTheServerSent() {
        // Each screen starts its own request, and the check waits for the adapter before comparing
        // items by their toString.
        ListView queues = Robolectric.buildActivity(SequenceNumListActivity.class).setup().get().findViewById(R.id.lv);
        HospitalRule.await(() -> queues.getAdapter() != null);
        assertEquals(3, queues.getAdapter().getCount());
        assertEquals("内科\n12 / 5", queues.getAdapter().getItem(0).toString());

        ListView categories = Robolectric.buildActivity(HealthCategoryActivity.class).setup().get().findViewById(R.id.lv);
        HospitalRule.await(() -> categories.getAdapter() != null);
        assertEquals(3, categories.getAdapter().getCount());
        assertEquals("妇幼保健\n孕期与儿童保健知识", categories.getAdapter().getItem(1).toString());
    }
}
