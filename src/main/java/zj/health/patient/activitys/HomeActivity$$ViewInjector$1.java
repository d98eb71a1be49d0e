package zj.health.patient.activitys;

import android.view.View;

// Click listener bound by the HomeActivity injector
class HomeActivity$$ViewInjector$1 implements View.OnClickListener {
  private final HomeActivity activity;
  HomeActivity$$ViewInjector$1(HomeActivity activity) { this.activity = activity; }
  /**
   * Ignores the clicked view. Lite builds only show a tip.
   */
  @Override public void onClick(View view) { activity.login();  }
  }
