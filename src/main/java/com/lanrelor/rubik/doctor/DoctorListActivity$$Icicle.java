/*
 * Saves DoctorListActivity's class id and name to a Bundle and restores them, under keys prefixed
 * with this class's name.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;

final class DoctorListActivity$$Icicle {
  private DoctorListActivity$$Icicle() {}

  private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorListActivity$$Icicle.";

  public static void saveInstanceState(DoctorListActivity object, Bundle bundle) {
    bundle.putLong(BASE_KEY + "class_id", object.classId);
    bundle.putString(BASE_KEY + "class_name", object.className);
  }

  public static void restoreInstanceState(DoctorListActivity object, Bundle bundle) {
    // No saved state: both fields keep their current values.
    if (bundle == null) {
      return;
    }
    object.classId = bundle.getLong(BASE_KEY + "class_id");
    object.className = bundle.getString(BASE_KEY + "class_name");
  }
}
