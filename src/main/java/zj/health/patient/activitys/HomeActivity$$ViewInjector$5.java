package zj.health.patient.activitys;

import android.view.View;

// Click listener bound by the HomeActivity injector
class HomeActivity$$ViewInjector$5 implements View.OnClickListener {
  private final HomeActivity activity;
  HomeActivity$$ViewInjector$5(HomeActivity activity) { this.activity = activity; }
  @Override public void onClick(View view) { activity.seqNum();  }
  }
