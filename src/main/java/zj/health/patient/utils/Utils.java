package zj.health.patient.utils;

import android.util.TypedValue;
import android.view.View;

public final class Utils {
    private Utils() {
    }

    /** The resource that the view's theme gives the attribute. */
    public static int getAttrResourceId(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }
}
