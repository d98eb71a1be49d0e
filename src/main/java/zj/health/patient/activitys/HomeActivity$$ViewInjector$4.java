package zj.health.patient.activitys;

import android.view.View;

// Click listener bound by the HomeActivity injector
class HomeActivity$$ViewInjector$4 implements View.OnClickListener {
  private final HomeActivity activity;
  HomeActivity$$ViewInjector$4(HomeActivity activity) { this.activity = activity; }
  /**
   * Opens the native or web hospital detail depending on AppConfig.isLite.
   */
  @Override public void onClick(View view) { activity.navigation();  }
  }
