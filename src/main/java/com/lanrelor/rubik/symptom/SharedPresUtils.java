package com.lanrelor.rubik.symptom;

import android.content.Context;

/**
 * Whether the picked symptoms of an earlier self test are still to be cleared.
 */
public final class SharedPresUtils {
    private static final String PREFS = "symptom";
    private static final String NEED_CLEAR = "need_clear_symptoms";

    private SharedPresUtils() {
    }

    public static boolean needClearSymptoms(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(NEED_CLEAR, false);
    }

    public static void setNeedClearSymptoms(Context context, boolean needClear) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(NEED_CLEAR, needClear).apply();
    }
}
