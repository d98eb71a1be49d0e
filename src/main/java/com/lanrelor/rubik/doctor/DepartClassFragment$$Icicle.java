/*
 * Saves DepartClassFragment's class type and id to a Bundle and restores them, under keys prefixed
 * with this class's name to keep them apart from other entries.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;

final class DepartClassFragment$$Icicle {
  private DepartClassFragment$$Icicle() {}

  private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DepartClassFragment$$Icicle.";

  public static void saveInstanceState(DepartClassFragment object, Bundle bundle) {
    bundle.putInt(BASE_KEY + "type", object.classType);
    bundle.putLong(BASE_KEY + "id", object.classId);
  }

  public static void restoreInstanceState(DepartClassFragment object, Bundle bundle) {
    // No saved state: the fields keep their values.
    if (bundle == null) {
      return;
    }
    object.classType = bundle.getInt(BASE_KEY + "type");
    object.classId = bundle.getLong(BASE_KEY + "id");
  }
}
