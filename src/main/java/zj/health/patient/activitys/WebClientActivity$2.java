package zj.health.patient.activitys;

import android.view.View;

/**
 * The back button closes the web page.
 */
class WebClientActivity$2 implements View.OnClickListener {
    private final WebClientActivity activity;

    WebClientActivity$2(WebClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
