/*
 * Shows a department's description and content before its doctor list. All four values come from
 * the intent extras set by DepartmentListActivity. The description can be collapsed and expanded
 * with the more toggle. The next button opens DoctorListActivity with the department id and name.
 */
package com.lanrelor.rubik.doctor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@SuppressLint("NewApi")
public class DoctorListBeforeActivity extends BaseActivity {
    long classId;
    String className;
    String classDescription;
    String classContent;

    TextView moreView;
    TextView descView;
    TextView contentView;
    ImageView arrowView;
    Button nextButton;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_doctor_list_before);
        // Nothing is saved or restored; these fields are re-read from the intent on every create.
        classId = getIntent().getLongExtra("class_id", 0);
        className = getIntent().getStringExtra("class_name");
        classDescription = getIntent().getStringExtra("class_describ");
        classContent = getIntent().getStringExtra("class_content");
        new HeaderView(this)
                .setTitle("科室介绍");
        moreView = (TextView) findViewById(R.id.more);
        descView = (TextView) findViewById(R.id.desc);
        contentView = (TextView) findViewById(R.id.content);
        arrowView = (ImageView) findViewById(R.id.arrows);
        nextButton = (Button) findViewById(R.id.next);
        // Both texts are rendered as HTML, so tags in them show as formatting rather than as
        // literal text.
        descView.setText(Html.fromHtml(classDescription));
        contentView.setText(Html.fromHtml(classContent));
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A max height of Integer.MAX_VALUE counts as expanded, so a click collapses the
                // description to 300 pixels and swaps the arrow image. Any other value is expanded
                // to no limit with the other arrow. The first click's effect therefore depends on
                // the max height the layout sets.
                if (descView.getMaxHeight() == Integer.MAX_VALUE) {
                    descView.setMaxHeight(300);
                    arrowView.setImageResource(R.drawable.ico_list_item_1);
                } else {
                    descView.setMaxHeight(Integer.MAX_VALUE);
                    arrowView.setImageResource(R.drawable.ico_list_item_top);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DoctorListBeforeActivity.this, DoctorListActivity.class);
                intent.putExtra("class_id", classId);
                intent.putExtra("class_name", className);
                startActivity(intent);
            }
        });
    }

}
