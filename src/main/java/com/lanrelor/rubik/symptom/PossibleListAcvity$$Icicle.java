/*
 * Saves and restores the symptomList of a PossibleListAcvity in a Bundle, under a key prefixed
 * with this class's name.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

final class PossibleListAcvity$$Icicle {
  private PossibleListAcvity$$Icicle() {}

  private static final String BASE_KEY = "com.lanrelor.rubik.symptom.PossibleListAcvity$$Icicle.";

  @SuppressWarnings("unchecked")
  public static void saveInstanceState(PossibleListAcvity object, Bundle bundle) {
    bundle.putParcelableArrayList(BASE_KEY + "symptomList", object.symptomList);
  }

  public static void restoreInstanceState(PossibleListAcvity object, Bundle bundle) {
    // A null bundle leaves the field as it was.
    if (bundle == null) {
      return;
    }
    object.symptomList = bundle.getParcelableArrayList(BASE_KEY + "symptomList");
  }
}
