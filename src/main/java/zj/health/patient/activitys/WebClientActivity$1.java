package zj.health.patient.activitys;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * When the page has loaded, it shows in place of the loading view.
 */
class WebClientActivity$1 extends WebChromeClient {
    private final WebClientActivity activity;

    WebClientActivity$1(WebClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.hideLoading();
        }
    }
}
