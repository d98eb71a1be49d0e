/*
 * Shows the home screen: a looping image pager with caption and indicator dots, a login button,
 * and menu tiles that each open another screen. onCreate binds the views, then sends one request.
 * Its HeaderPagesCallback builds the pager pages from the response list, or from three built-in
 * images when the stored status is 700. onResume and onPause start and stop the pager's auto
 * scroll, and onResume also picks the login icon from AppContext.isLogin. The static statusCode is
 * state shared with the callback: onStatus writes it and onFailure reads it.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.HomePageConfig;
import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.lanrelor.rubik.adapter.HomePagerAdapter.HomePagerItem;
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
import com.yaming.httpclient.RequestCallback;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.utils.Toaster;

public class HomeActivity extends Activity {

    ImageView firstDot;
    TableRow dotRow;
    AutoLoopViewPager pager;
    TextView noteText;
    ImageView loginButton;

    HomePagerAdapter adapter;
    /**
     * The map that HomePageConfig.loadItems fills and HomePagerAdapter reads; onSuccess replaces
     * it with a fresh map before its second load, so entries from the first load do not carry
     * over.
     */
    SparseArray items = new SparseArray();
    /**
     * Static, so it holds the last status reported to any HeaderPagesCallback, across every
     * instance of this activity.
     */
    public static int statusCode;

    private long delayMillis = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_home);
        ButterKnife.inject(this);

        // The callback fills pager, noteText and dotRow, so ButterKnife.inject must run before this
        // request is sent.
        AppHttpRequest request = new AppHttpRequest(this, new HeaderPagesCallback(this));
        request.setApiName("LB001");
        request.add("client_type", 0);
        request.send();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying exit=true closes this screen; any other new intent leaves it
        // showing.
        if (intent != null && intent.getBooleanExtra("exit", false)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto scroll restarts on every return to the screen and is paired with stopAutoScroll in
        // onPause, so the pager does not scroll while the screen is hidden.
        pager.startAutoScroll();
        // Checked on each resume, so a login or logout done on another screen shows up here as
        // soon as the user comes back.
        if (AppContext.isLogin) {
            loginButton.setImageResource(R.drawable.btn_user_logined_selector);
        } else {
            loginButton.setImageResource(R.drawable.btn_user_unlogin_selector);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pager.stopAutoScroll();
    }

    public void selftest(View v) {
        startActivity(new Intent(this, SymptomCheckActivity.class));
    }

    public final void article() {
        startActivity(new Intent(this, ArticleTabCategroryActivity.class));
    }

    public final void report() {
        startActivity(new Intent(this, ReportSearchActivity.class));
    }

    public final void seqNum() {
        startActivity(new Intent(this, SequenceNumListActivity.class));
    }

    public final void healthPedia() {
        startActivity(new Intent(this, HealthCategoryActivity.class));
    }

    public final void navigation() {
        // AppConfig.isLite picks the native hospital detail screen; otherwise the web version
        // opens.
        if (AppConfig.isLite) {
            startActivity(new Intent(this, HospitalDetailActivity.class));
        } else {
            startActivity(new Intent(this, HospitalWebDetailActivity.class));
        }
    }

    public final void depart() {
        startActivity(new Intent(this, DepartmentListActivity.class));
    }

    public final void operation() {
        startActivity(new Intent(this, OperationMainActivity.class));
    }

    public final void more() {
        startActivity(new Intent(this, MoreMainActivity.class));
    }

    public final void login() {
        // In the lite configuration the user center is not opened; a short tip toast is shown
        // instead.
        if (AppConfig.isLite) {
            Toast.makeText(this, R.string.function_tip, Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(this, UserCenterActivity.class));
        }
    }

    // Rebuilds the page indicator dots; the first dot starts focused.
    static void initDots(HomeActivity activity, int pages) {
        // A page count of zero or less changes nothing, so the old dots stay. Each dot is 15 by 15
        // pixels with a 7-pixel left margin. It is added both to dotRow, for display, and to the
        // pager's own dot list; only dotRow is cleared here. For example, pages=3 gives three dots
        // with the first using bg_dot_focused.
        if (pages > 0) {
            activity.dotRow.removeAllViews();
            for (int j = 0; j < pages; j++) {
                ImageView dot = new ImageView(activity);
                dot.setAdjustViewBounds(true);
                if (j == 0) {
                    dot.setImageResource(R.drawable.bg_dot_focused);
                } else {
                    dot.setImageResource(R.drawable.bg_dot_normal);
                }
                TableRow.LayoutParams dotparams = new TableRow.LayoutParams(15, 15);
                dotparams.leftMargin = 7;
                dotparams.gravity = Gravity.CENTER_VERTICAL;
                activity.dotRow.addView(dot, dotparams);
                activity.pager.addDot(dot);
            }
        }
    }

    private long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long time = System.currentTimeMillis();
            // lastBackPressTime starts at 0, so the first press always lands here: it records the
            // time, shows the tip and consumes the key. A second press less than 3000 ms later
            // finishes. For example, presses at t=0 and t=2500 ms finish; at t=0 and t=3000 ms the
            // second press shows the tip again.
            if (time - lastBackPressTime >= 3000) {
                lastBackPressTime = System.currentTimeMillis();
                Toaster.show(this, R.string.exit_tip);
                return true;
            } else {
                finish();
            }
        }
        // Other keys, and the finishing back press, return false without calling super.onKeyDown.
        return false;
    }

    /**
     * Keeps the activity it was built with and writes that activity's pager, adapter, items and
     * dots directly.
     */
    static class HeaderPagesCallback implements RequestCallback {
        final HomeActivity activity;

        HeaderPagesCallback(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final Object parse(JSONObject json) {
            // The JSON is passed through unchanged, which is why onSuccess can cast its result
            // straight to JSONObject.
            return json;
        }

        @Override
        public final void onSuccess(Object result) {
            // Works in two passes. The first builds pages from items HomePageConfig already holds,
            // with three dots. The second saves the response's list, reloads the items into a new
            // map, and rebuilds the adapter and the dots.
            JSONObject data = (JSONObject) result;
            this.activity.pager.setNoteText(this.activity.noteText);
            this.activity.pager.setFocused(R.drawable.bg_dot_focused);
            this.activity.pager.setNormal(R.drawable.bg_dot_normal);
            HomePageConfig.loadItems(this.activity, this.activity.items);
            this.activity.adapter = new HomePagerAdapter(this.activity, this.activity.items);
            this.activity.pager.setAdapter(this.activity.adapter);
            if (this.activity.items != null) {
                HomeActivity.initDots(this.activity, 3);
            }

            this.activity.adapter.refresh();
            this.activity.pager.setChange(true);
            this.activity.items = new SparseArray();
            // The pager's and the row's old dots are dropped before initDots registers new ones, so
            // stale dot views do not stay tracked or shown.
            this.activity.pager.getDots().clear();
            this.activity.dotRow.removeAllViews();
            // optJSONArray returns null when "list" is absent or not an array. In that case the
            // initDots call below is skipped, and the dot row stays empty after the clearing
            // above.
            JSONArray list = data.optJSONArray("list");
            HomePageConfig.saveItems(this.activity.getApplicationContext(), list);
            HomePageConfig.loadItems(this.activity, this.activity.items);
            HomePagerAdapter adapter = new HomePagerAdapter(this.activity, this.activity.items);
            this.activity.pager.setAdapter(adapter);
            if (list != null) {
                // One dot per list entry; for example, a list of 5 pages gives 5 dots, the first
                // one focused.
                HomeActivity.initDots(this.activity, list.length());
            }

            adapter.refresh();
            this.activity.pager.setChange(true);
        }

        @Override
        public final void onFinished() {
        }

        @Override
        public final void onFailure(Message message) {
            // Status 700: fall back to the built-in header pages.
            if (HomeActivity.statusCode == 700) {
                SparseArray defaultItems = new SparseArray();
                this.activity.pager.setNoteText(this.activity.noteText);
                this.activity.pager.setFocused(R.drawable.bg_dot_focused);
                this.activity.pager.setNormal(R.drawable.bg_dot_normal);

                // The three default pages differ only in image; each one gets the same head_text
                // caption.
                for (int i = 0; i < 3; ++i) {
                    HomePagerItem item = new HomePagerItem();
                    switch (i) {
                        case 0:
                            item.imageResId = R.drawable.bg_header_1;
                            item.text = this.activity.getString(R.string.head_text, this.activity.getString(R.string.head_text));
                            break;
                        case 1:
                            item.imageResId = R.drawable.bg_header_2;
                            item.text = this.activity.getString(R.string.head_text, this.activity.getString(R.string.head_text));
                            break;
                        default:
                            item.imageResId = R.drawable.bg_header_3;
                            item.text = this.activity.getString(R.string.head_text, this.activity.getString(R.string.head_text));
                            break;
                    }

                    defaultItems.put(i, item);
                }

                HomePagerAdapter defaultAdapter = new HomePagerAdapter(this.activity, defaultItems);
                this.activity.pager.setAdapter(defaultAdapter);
                // Three dots, matching the three default pages just put into defaultItems.
                HomeActivity.initDots(this.activity, 3);

                defaultAdapter.refresh();
                this.activity.pager.setChange(true);
            }

        }

        @Override
        public final int getLoadingMode() {
            return 0;
        }

        @Override
        public final int onStatus(int status) {
            // Every status is stored in the static field, where onFailure compares it with 700 to
            // decide on the fallback.
            HomeActivity.statusCode = status;
            return 0;
        }
    }
}
