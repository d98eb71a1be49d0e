/*
 * Takes a case number typed by the user and opens OperationApplyListActivity with it. The number
 * is passed in the "no" extra. Empty input stops at a toast, so the list screen is never opened
 * without a number.
 */
package com.lanrelor.rubik.operation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lanrelor.zhejiangfubao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class OperationMainActivity extends BaseActivity {
    EditText caseNumberInput;
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_operation_main);
        new HeaderView(this).setTitle("手术查询");
        caseNumberInput = ButterKnife.findById(this, R.id.et);
        submitButton = ButterKnife.findById(this, R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The text is passed exactly as typed, with nothing trimmed.
                String no = caseNumberInput.getText().toString();
                // TextUtils.isEmpty is true only for null or zero-length text, so input made only
                // of spaces passes this check and is sent on.
                if (TextUtils.isEmpty(no)) {
                    Toast.makeText(OperationMainActivity.this, "请输入病案号", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(OperationMainActivity.this, OperationApplyListActivity.class);
                intent.putExtra("no", no);
                startActivity(intent);

            }
        });

    }

}
