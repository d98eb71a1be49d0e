package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.HospitalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets the stub server with fresh data, the app pointed at it, and the full build.
 */
public class HospitalRule extends ExternalResource {
    public HospitalServer server;

    @Override
    protected void before() throws Exception {
        server = new HospitalServer(0);
        AppHttpRequest.serverUrl = "http://localhost:" + server.port() + "/api";
        AppConfig.isLite = false;
        AppConfig.isDemo = false;
        AppContext.isLogin = false;
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper and its clock until the condition holds: replies come from other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The screen that the activity started, created and shown as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
