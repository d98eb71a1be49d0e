/*
 * Saves DoctorDetailActivity's class id and name to a Bundle and restores them, under keys
 * prefixed with this class's name.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;

final class DoctorDetailActivity$$Icicle {
  private DoctorDetailActivity$$Icicle() {}

  private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorDetailActivity$$Icicle.";

  public static void saveInstanceState(DoctorDetailActivity object, Bundle bundle) {
    bundle.putLong(BASE_KEY + "class_id", object.classId);
    bundle.putString(BASE_KEY + "class_name", object.className);
  }

  public static void restoreInstanceState(DoctorDetailActivity object, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // A missing key reads back as 0 for the id and null for the name.
    object.classId = bundle.getLong(BASE_KEY + "class_id");
    object.className = bundle.getString(BASE_KEY + "class_name");
  }
}
