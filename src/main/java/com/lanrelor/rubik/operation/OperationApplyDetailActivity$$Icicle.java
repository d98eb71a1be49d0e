/*
 * Saves scheduleNo under BASE_KEY plus "no" and reads it back, doing nothing on restore when the
 * bundle is null.
 */
package com.lanrelor.rubik.operation;

import android.os.Bundle;

final class OperationApplyDetailActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.operation.OperationApplyDetailActivity$$Icicle.";

    public static void saveInstanceState(OperationApplyDetailActivity target, Bundle state) {
        state.putString(BASE_KEY + "no", target.scheduleNo);
    }

    public static void restoreInstanceState(OperationApplyDetailActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.scheduleNo = state.getString(BASE_KEY + "no");
    }

    private OperationApplyDetailActivity$$Icicle() { }
}
