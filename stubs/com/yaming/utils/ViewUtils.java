// Stand-in for the maker's view utilities (not served by any registry).
package com.yaming.utils;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
