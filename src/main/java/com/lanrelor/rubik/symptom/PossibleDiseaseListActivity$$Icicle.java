/*
 * Stores the activity's question-option and symptom id strings in a Bundle and copies them back on
 * restore. All keys share a class-specific prefix. The key suffixes must match between save and
 * restore, or restore reads null.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

final class PossibleDiseaseListActivity$$Icicle {
  private PossibleDiseaseListActivity$$Icicle() {}

  private static final String BASE_KEY = "com.lanrelor.rubik.symptom.PossibleDiseaseListActivity$$Icicle.";

  public static void saveInstanceState(PossibleDiseaseListActivity object, Bundle bundle) {
    bundle.putString(BASE_KEY + "question_option_id_list", object.questionOptionIdList);
    bundle.putString(BASE_KEY + "symptom_id_list", object.symptomIdList);
  }

  public static void restoreInstanceState(PossibleDiseaseListActivity object, Bundle bundle) {
    // Nothing to do for a null bundle
    if (bundle == null) {
      return;
    }
    // Transfer values from the bundle to this object

    object.questionOptionIdList = bundle.getString(BASE_KEY + "question_option_id_list");
    object.symptomIdList = bundle.getString(BASE_KEY + "symptom_id_list");
  }
}
