/*
 * Shows either a sign-in form or a sign-out button, chosen from AppContext.isLogin when the screen
 * is created. Sign-in checks that both fields are filled, then sends them as U001001; a successful
 * reply sets the flag and closes the screen. Sign-out only clears the flag and closes the screen;
 * nothing is sent to the server.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.resource.AppContext;
import com.lanrelor.zhejiangfubao.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.utils.ViewUtils;

import org.json.JSONObject;

import zj.health.patient.HeaderView;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.Toaster;

/**
 * Signs the patient in with phone number and password (U001001), or, when signed in, out.
 */
public class UserCenterActivity extends BaseActivity {
    EditText phoneView;
    EditText passwordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_center);
        new HeaderView(this).enableBack().setTitle(R.string.user_title);
        phoneView = ButterKnife.findById(this, R.id.user_phone);
        passwordView = ButterKnife.findById(this, R.id.user_password);
        // Visibility is set once here; the screen closes after either action, so it never needs to
        // switch.
        ViewUtils.setVisibility(findViewById(R.id.user_login_form), !AppContext.isLogin);
        ViewUtils.setVisibility(findViewById(R.id.user_logout), AppContext.isLogin);
        ButterKnife.findById(this, R.id.user_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        ButterKnife.findById(this, R.id.user_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppContext.isLogin = false;
                finish();
            }
        });
    }

    private void login() {
        String phone = phoneView.getText().toString();
        String password = passwordView.getText().toString();
        // With either field empty, a tip is shown and no request is sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            Toaster.show(this, R.string.user_empty);
            return;
        }
        // A failure shows the server's message as a toast and keeps the screen open with the
        // fields as typed.
        AppHttpRequest request = new AppHttpRequest(this, new RequestCallBackAdapter(this, this) {
            @Override
            public Object parse(JSONObject json) {
                // The reply is passed through unparsed; onResult ignores it and treats any success
                // as signed in.
                return json;
            }

            @Override
            public void onResult(Object result) {
                AppContext.isLogin = true;
                finish();
            }
        });
        request.setApiName("U001001");
        request.add("phone", phone);
        request.add("password", password);
        request.send();
    }
}
