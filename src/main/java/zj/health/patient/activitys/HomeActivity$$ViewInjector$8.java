package zj.health.patient.activitys;

import android.view.View;

// Click listener bound by the HomeActivity injector
class HomeActivity$$ViewInjector$8 implements View.OnClickListener {
  private final HomeActivity activity;
  HomeActivity$$ViewInjector$8(HomeActivity activity) { this.activity = activity; }
  @Override public void onClick(View view) { activity.healthPedia();  }
  }
