package zj.health.patient.activitys;

import android.view.View;

// Click listener bound by the HomeActivity injector
class HomeActivity$$ViewInjector$10 implements View.OnClickListener {
  private final HomeActivity activity;
  HomeActivity$$ViewInjector$10(HomeActivity activity) { this.activity = activity; }
  /**
   * Ignores the clicked view and opens the operation main screen.
   */
  @Override public void onClick(View view) { activity.operation();  }
  }
