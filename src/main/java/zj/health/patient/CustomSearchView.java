package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.resource.R;

import zj.health.patient.utils.Toaster;

/**
 * The screen's search box (layout_search): a text field and a search button.
 */
public class CustomSearchView {

    public interface OnSearchListener {
        /** Searches for the query. */
        void onSearch(String query);

        /** Whether an empty query is searched too. */
        boolean allowEmptyQuery();
    }

    private final Activity activity;
    private final EditText text;
    private OnSearchListener listener;
    private int tip;

    public CustomSearchView(Activity activity) {
        this.activity = activity;
        this.text = ButterKnife.findById(activity, R.id.search_text);
        ButterKnife.findById(activity, R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    /** The hint in the empty box. */
    public CustomSearchView setHint(int hint) {
        text.setHint(hint);
        return this;
    }

    /** The tip shown when an empty query is not searched. */
    public CustomSearchView setTip(int tip) {
        this.tip = tip;
        return this;
    }

    public CustomSearchView setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
        return this;
    }

    /** Live search: every change of the text searches. */
    public CustomSearchView setLiveSearch(boolean live) {
        if (live) {
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    search();
                }
            });
        }
        return this;
    }

    /** Empties the box. */
    public void clear() {
        text.setText("");
    }

    private void search() {
        String query = text.getText().toString();
        if (!TextUtils.isEmpty(query) || listener.allowEmptyQuery()) {
            listener.onSearch(query);
        } else if (tip != 0) {
            Toaster.show(activity, tip);
        }
    }
}
