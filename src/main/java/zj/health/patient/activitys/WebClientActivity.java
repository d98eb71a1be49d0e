/*
 * Shows a web page in a WebView under a header title, with a loading view. type, url and name come
 * from the intent on first create and from saved state after recreation. Type 0 loads
 * AppConfig.moreUrl under the more_s title; any other type loads the given url under name. Back
 * steps through page history before leaving, and the WebView is paused and resumed along with the
 * activity.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity {

    WebView webView;
    ImageButton backButton;
    String url;
    String name;
    int type;
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);

        // The intent extras are read only on first create. After recreation the fields come from
        // the state saved by Bundles.saveInstanceState in onSaveInstanceState.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
            url = getIntent().getStringExtra("url");
            name = getIntent().getStringExtra("name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        header = new HeaderView(this);
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        showLoading();
        // For type 0 the url from the intent or saved state is replaced; for example, type 2 with
        // a url extra loads that url and titles the header with name.
        switch (type) {
            case 0:
                header.setTitle(R.string.more_s);
                url = AppConfig.moreUrl;
                break;
            default:
                header.setTitle(name);
                break;
        }
        webView.loadUrl(url);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        // When the page has loaded, it shows in place of the loading view.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can reach 100 again as later pages load, so hideLoading may run more
                // than once.
                if (newProgress == 100) {
                    hideLoading();
                }
            }
        });

        backButton = ButterKnife.findById(this, R.id.header_left_small);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history to return to; otherwise the key goes
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super so url, type and name are added to the same bundle that onCreate
        // later restores from.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onLoadFinish(Object response) {
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.webview_loading;
    }

    @Override
    protected final int getEmptyViewId() {
        return R.id.webview_empty;
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
}
