package zj.health.patient;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * View lookup and injection, handed on to butterknife.
 */
public final class BK {
    private BK() {
    }

    public static <T extends View> T findById(Activity activity, int id) {
        return ButterKnife.findById(activity, id);
    }

    public static <T extends View> T findById(View view, int id) {
        return ButterKnife.findById(view, id);
    }

    public static void inject(Activity activity) {
        ButterKnife.inject(activity);
    }

    public static void reset(Object target) {
        ButterKnife.reset(target);
    }
}
