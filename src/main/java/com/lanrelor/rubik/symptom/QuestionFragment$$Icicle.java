/*
 * Saves and restores a QuestionFragment's position and question in a Bundle, under keys prefixed
 * with this class's name.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

final class QuestionFragment$$Icicle {
  private QuestionFragment$$Icicle() {}

  private static final String BASE_KEY = "com.lanrelor.rubik.symptom.QuestionFragment$$Icicle.";

  public static void saveInstanceState(QuestionFragment object, Bundle bundle) {
    // The position is stored under the key ending in "count", and restore reads that same key, so
    // the two methods must change together.
    bundle.putInt(BASE_KEY + "count", object.position);
    bundle.putParcelable(BASE_KEY + "questions", object.question);
  }

  public static void restoreInstanceState(QuestionFragment object, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    object.position = bundle.getInt(BASE_KEY + "count");
    object.question = bundle.getParcelable(BASE_KEY + "questions");
  }
}
