/*
 * Saves bedNumber under BASE_KEY plus "no" and restores it, doing nothing on restore when the
 * bundle is null.
 */
package com.lanrelor.rubik.operation;

import android.os.Bundle;

final class OperationApplyListActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.operation.OperationApplyListActivity$$Icicle.";

    public static void saveInstanceState(OperationApplyListActivity target, Bundle state) {
        state.putString(BASE_KEY + "no", target.bedNumber);
    }

    public static void restoreInstanceState(OperationApplyListActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.bedNumber = state.getString(BASE_KEY + "no");
    }

    private OperationApplyListActivity$$Icicle() { }
}
