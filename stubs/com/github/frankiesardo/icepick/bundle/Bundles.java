// Stand-in for icepick's Bundles (not served by any registry): hands a screen's state to the generated
// X$$Icicle class of its class, or of the nearest superclass that has one; without one, nothing happens.
package com.github.frankiesardo.icepick.bundle;

import android.os.Bundle;

import java.lang.reflect.Method;

public final class Bundles {
    private Bundles() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
        call(target, "saveInstanceState", state);
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        call(target, "restoreInstanceState", state);
    }

    private static void call(Object target, String name, Bundle state) {
        Class<?> icicle = null;
        for (Class<?> type = target.getClass(); icicle == null && type != null; type = type.getSuperclass()) {
            try {
                icicle = Class.forName(type.getName() + "$$Icicle", true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                // none for this class: try its superclass
            }
        }
        if (icicle == null) {
            return;
        }
        try {
            for (Method method : icicle.getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    method.setAccessible(true);
                    method.invoke(null, target, state);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
