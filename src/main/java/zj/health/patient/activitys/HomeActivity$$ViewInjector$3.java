package zj.health.patient.activitys;

import android.view.View;

// Click listener bound by the HomeActivity injector
class HomeActivity$$ViewInjector$3 implements View.OnClickListener {
  private final HomeActivity activity;
  HomeActivity$$ViewInjector$3(HomeActivity activity) { this.activity = activity; }
  /**
   * Passes the clicked view on, though selftest never reads it.
   */
  @Override public void onClick(View view) { activity.selftest(view);  }
  }
