/*
 * Copies ImagesActivity's title, position and urls into a Bundle under keys prefixed with this
 * class's name, and reads them back. A null bundle restores nothing; a missing key yields null for
 * the strings and 0 for position.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

// Saves and restores the state of ImagesActivity
final class ImagesActivity$$Icicle {
  private ImagesActivity$$Icicle() {}

  private static final String BASE_KEY = "zj.health.patient.activitys.ImagesActivity$$Icicle.";

  public static void saveInstanceState(ImagesActivity target, Bundle state) {
    state.putString(BASE_KEY + "title", target.title);
    state.putInt(BASE_KEY + "position", target.position);
    state.putStringArray(BASE_KEY + "mUrls", target.urls);
  }

  public static void restoreInstanceState(ImagesActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.title = state.getString(BASE_KEY + "title");
    target.position = state.getInt(BASE_KEY + "position");
    target.urls = state.getStringArray(BASE_KEY + "mUrls");
  }
}
