/*
 * Saves the fragment's symptom id string and question-option id string into a Bundle and reads
 * them back. Each key carries a class-name prefix, which keeps them apart from other entries in
 * the same Bundle.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

final class PossiableDiseaseFragment$$Icicle {
  private PossiableDiseaseFragment$$Icicle() {}

  private static final String BASE_KEY = "com.lanrelor.rubik.symptom.PossiableDiseaseFragment$$Icicle.";

  public static void saveInstanceState(PossiableDiseaseFragment object, Bundle bundle) {
    bundle.putString(BASE_KEY + "symptom_id_list", object.symptomIdList);
    bundle.putString(BASE_KEY + "question_option_id_list", object.questionOptionIdList);
  }

  public static void restoreInstanceState(PossiableDiseaseFragment object, Bundle bundle) {
    // A null bundle leaves the current field values untouched.
    if (bundle == null) {
      return;
    }
    object.symptomIdList = bundle.getString(BASE_KEY + "symptom_id_list");
    object.questionOptionIdList = bundle.getString(BASE_KEY + "question_option_id_list");
  }
}
