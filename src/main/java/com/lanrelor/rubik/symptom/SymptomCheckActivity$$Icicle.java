/*
 * Saves and restores a SymptomCheckActivity's picked symptom and its loaded questions in a Bundle,
 * under keys prefixed with this class's name.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

final class SymptomCheckActivity$$Icicle {
  private SymptomCheckActivity$$Icicle() {}

  private static final String BASE_KEY = "com.lanrelor.rubik.symptom.SymptomCheckActivity$$Icicle.";

  public static void saveInstanceState(SymptomCheckActivity object, Bundle bundle) {
    bundle.putParcelable(BASE_KEY + "picked", object.picked);
    bundle.putParcelableArrayList(BASE_KEY + "questions", object.questions);
  }

  public static void restoreInstanceState(SymptomCheckActivity object, Bundle bundle) {
    // A null bundle returns at once, leaving picked and questions as they were.
    if (bundle == null) {
      return;
    }
    object.picked = bundle.getParcelable(BASE_KEY + "picked");
    object.questions = bundle.getParcelableArrayList(BASE_KEY + "questions");
  }
}
