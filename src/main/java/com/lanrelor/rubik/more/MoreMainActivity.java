/*
 * Builds the "more" screen, which shows the app version and turns taps on five rows into actions.
 * A single onClick handles all five rows by checking the tapped view's id. It opens the disclaimer
 * or web pages, runs the update check, opens feedback, or opens an external link. When
 * AppConfig.isDemo is set, two of the rows show demo behaviour instead.
 */
package com.lanrelor.rubik.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.umed.rubik.more.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity implements View.OnClickListener {

    TextView versionView;
    /**
     * The link is passed unchanged to Uri.parse when the WeChat button is tapped.
     */
    private final String weixinUrl = "http://mp.weixin.qq.com/s?__biz=YOUR_BIZ_ID&mid=YOUR_MID&idx=5&sn=YOUR_SN&scene=4#wechat_redirect ";
    /**
     * Because this field is static, its value applies to every instance created after it is set,
     * and onCreate reads it once to decide whether the header gets a back button.
     */
    public static boolean useBackHeader = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more);
        versionView = ButterKnife.findById(this, R.id.more_version_name);
        // All five rows share this activity as their listener, so each id set here needs a
        // matching branch in onClick, or a tap does nothing.
        ButterKnife.findById(this, R.id.more_service_role)
                .setOnClickListener(this);
        ButterKnife.findById(this, R.id.more_update)
                .setOnClickListener(this);
        ButterKnife.findById(this, R.id.more_feedback)
                .setOnClickListener(this);
        ButterKnife.findById(this, R.id.more_commont)
                .setOnClickListener(this);
        ButterKnife.findById(this, R.id.btn_weixin)
                .setOnClickListener(this);
        if (useBackHeader) {
            new HeaderView(this).enableBack().setTitle(R.string.more_title);
        } else {
            new HeaderView(this).setTitle(R.string.more_title);
        }
        // The version line is the version_info format with AppContext.versionName as its argument.
        versionView.setText(getString(R.string.version_info, AppContext.versionName));
    }

    @Override
    public void onClick(View view) {
        // Ids that match none of the branches fall through without any action.
        int id = view.getId();
        if (id == R.id.more_service_role) {
            // When AppConfig.isDemo is true, the disclaimer screen and the demo toast replace the
            // web page and the update check.
            if (AppConfig.isDemo) {
                startActivity(new Intent(this, MoreDisclaimerActivity.class));
            } else {
                startActivity(new Intent(this, WebClientActivity.class));
            }

        } else if (id == R.id.more_update) {
            if (AppConfig.isDemo) {
                Toast.makeText(this, "当前版本是Demo演示版", Toast.LENGTH_LONG).show();
            } else {
                UpdateUitl.checkForUpdate(this);
            }
        } else if (id == R.id.more_feedback) {
            startActivity(new Intent(MoreMainActivity.this,
                    FeedBackActivity.class));
        } else if (id == R.id.more_commont) {
            // WebClientActivity receives a type of 1, a display name taken from the same string
            // resource as the row, and the page URL as extras.
            Intent intent = new Intent(this, WebClientActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("name", getString(R.string.more_commont));
            intent.putExtra("url","http://feedback.example/zly/tszx.aspx");
            startActivity(intent);
        } else if (id == R.id.btn_weixin) {
            // ACTION_VIEW hands the URL to whatever app claims it, and startActivity throws
            // ActivityNotFoundException if no app does.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(weixinUrl)));
        }
    }
}
