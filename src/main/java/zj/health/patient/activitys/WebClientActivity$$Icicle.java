/*
 * Copies WebClientActivity's url, type and name into a Bundle under keys prefixed with this
 * class's name, and reads them back. WebClientActivity reaches this through Bundles when saving
 * and on recreation; a null bundle restores nothing.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

// Saves and restores the state of WebClientActivity
final class WebClientActivity$$Icicle {
  private WebClientActivity$$Icicle() {}

  private static final String BASE_KEY = "zj.health.patient.activitys.WebClientActivity$$Icicle.";

  public static void saveInstanceState(WebClientActivity target, Bundle state) {
    state.putString(BASE_KEY + "url", target.url);
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(WebClientActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.url = state.getString(BASE_KEY + "url");
    target.type = state.getInt(BASE_KEY + "type");
    target.name = state.getString(BASE_KEY + "name");
  }
}
