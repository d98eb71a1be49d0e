package zj.health.patient.activitys;

import android.view.View;

// Click listener bound by the HomeActivity injector
class HomeActivity$$ViewInjector$7 implements View.OnClickListener {
  private final HomeActivity activity;
  HomeActivity$$ViewInjector$7(HomeActivity activity) { this.activity = activity; }
  /**
   * Ignores the clicked view and opens the more menu screen.
   */
  @Override public void onClick(View view) { activity.more();  }
  }
