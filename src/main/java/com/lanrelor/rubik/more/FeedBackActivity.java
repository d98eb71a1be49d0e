/*
 * Feedback form: the submit button reads both fields and refuses an empty message with a toast.
 * Otherwise it hands the message and contact to a FeedBackTask that reports back to this activity.
 */
package com.lanrelor.rubik.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.rubik.more.task.FeedBackTask;
import com.umed.rubik.more.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.Toaster;

/**
 * Sends the patient's feedback and contact; the screen closes when the server has it.
 */
public class FeedBackActivity extends BaseActivity {
    EditText contentView;
    EditText contactView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        new HeaderView(this).enableBack().setTitle(R.string.more_feedback);
        contentView = ButterKnife.findById(this, R.id.feedback_content);
        contactView = ButterKnife.findById(this, R.id.feedback_contact);
        ButterKnife.findById(this, R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time, so it reflects the latest edits.
                String content = contentView.getText().toString();
                // Only a zero-length message is refused; a message of spaces passes and is sent.
                if (TextUtils.isEmpty(content)) {
                    Toaster.show(FeedBackActivity.this, R.string.more_feedback_empty);
                    return;
                }
                // The contact is sent as typed and may be empty.
                new FeedBackTask(FeedBackActivity.this, FeedBackActivity.this)
                        .setContentAndContact(content, contactView.getText().toString())
                        .reload();
            }
        });
    }
}
