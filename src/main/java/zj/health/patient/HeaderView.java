/*
 * Wires the header views of an activity's layout: the title, an optional back button that closes
 * the activity, and an optional right icon. The setters return the header so calls can be chained.
 */
package zj.health.patient;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.resource.R;

/**
 * The screen's header (layout_header): a back button, the title and a right icon.
 */
public class HeaderView {
    private final Activity activity;
    private final TextView title;

    /**
     * The title view is looked up here, so the activity's content view must already be set, as the
     * shown activities do after setContentView.
     */
    public HeaderView(Activity activity) {
        this.activity = activity;
        this.title = ButterKnife.findById(activity, R.id.header_title);
    }

    /** The back button closes the screen. */
    public HeaderView enableBack() {
        ButterKnife.findById(activity, R.id.header_left_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return this;
    }

    public HeaderView setTitle(int resId) {
        title.setText(resId);
        return this;
    }

    public HeaderView setTitle(String text) {
        title.setText(text);
        return this;
    }

    public HeaderView setRightIcon(int resId) {
        ImageButton right = ButterKnife.findById(activity, R.id.header_right_small);
        right.setImageResource(resId);
        // The button is made visible whatever visibility the layout gave it; no click handler is
        // set here.
        right.setVisibility(View.VISIBLE);
        return this;
    }
}
