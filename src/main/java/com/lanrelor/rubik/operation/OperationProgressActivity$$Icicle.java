/*
 * Saves bedNumber under BASE_KEY plus "no" and scheduleId under BASE_KEY plus "no1", and restores
 * both. Restore does nothing when the bundle is null.
 */
package com.lanrelor.rubik.operation;

import android.os.Bundle;

final class OperationProgressActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.operation.OperationProgressActivity$$Icicle.";

    public static void saveInstanceState(OperationProgressActivity target, Bundle state) {
        state.putString(BASE_KEY + "no", target.bedNumber);
        state.putString(BASE_KEY + "no1", target.scheduleId);
    }

    public static void restoreInstanceState(OperationProgressActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.bedNumber = state.getString(BASE_KEY + "no");
        target.scheduleId = state.getString(BASE_KEY + "no1");
    }

    private OperationProgressActivity$$Icicle() { }
}
