/*
 * Starts the home screen against the rule's server and prints the server address, each page's
 * title, the number of dots and the header text, asserting nothing. It waits for the header text
 * to be filled, the sign that the pages reply has arrived, before it reads the pager.
 */
package zj.health.patient;

import android.widget.TableRow;
import android.widget.TextView;

import com.lanrelor.zhejiangfubao.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.activitys.HomeActivity;

/**
 * The README's start command: the stub server, then the home screen under Robolectric, printing what
 * it shows. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHome {
    @Rule
    public HospitalRule hospital = new HospitalRule();

    @Test
    public void start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView note = home.findViewById(R.id.home_header_text);
        // Waits up to HospitalRule's 10 s limit. Without a reply it fails with "timed out" instead
        // of printing an empty pager.
        HospitalRule.await(() -> note.getText().length() > 0);
        AutoLoopViewPager pager = home.findViewById(R.id.pager);
        System.out.println("hospital server: " + AppHttpRequest.serverUrl);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("page " + (i + 1) + ": " + pager.getAdapter().getPageTitle(i));
        }
        System.out.println("dots: " + ((TableRow) home.findViewById(R.id.dots)).getChildCount() + ", shown: " + note.getText());
    }
}
