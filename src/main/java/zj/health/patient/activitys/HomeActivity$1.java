package zj.health.patient.activitys;

import android.os.Message;
import android.util.SparseArray;

import com.lanrelor.rubik.HomePageConfig;
import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.lanrelor.rubik.adapter.HomePagerAdapter$HomePagerItem;
import com.lanrelor.zhejiangfubao.R;
import com.yaming.httpclient.RequestCallback;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback for the "LB001" request. parse passes the raw JSON straight through to onSuccess.
 */
class HomeActivity$1 implements RequestCallback {
    final HomeActivity activity;

    HomeActivity$1(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object parse(JSONObject json) {
        return json;
    }

    @Override
    public final void onSuccess(Object result) {
        // The pager is first built from the stored config with three dots. It is then rebuilt from
        // the server "list" after that list is saved.
        JSONObject data = (JSONObject) result;
        this.activity.pager.setNoteText(this.activity.noteText);
        this.activity.pager.setFocused(R.drawable.bg_dot_focused);
        this.activity.pager.setNormal(R.drawable.bg_dot_normal);
        HomePageConfig.loadItems(this.activity, this.activity.items);
        this.activity.adapter = new HomePagerAdapter(this.activity, this.activity.items);
        this.activity.pager.setAdapter(this.activity.adapter);
        if (this.activity.items != null) {
            // Here the dot count is fixed at 3, whatever number of items was loaded.
            HomeActivity.initDots(this.activity, 3);
        }

        this.activity.adapter.refresh();
        this.activity.pager.setChange(true);
        this.activity.items = new SparseArray();
        new HomePagerAdapter(this.activity, this.activity.items);
        // The pager's and the row's old dots are dropped before initDots registers new ones, so
        // stale dot views do not stay tracked or shown.
        this.activity.pager.getDots().clear();
        this.activity.dotRow.removeAllViews();
        // optJSONArray gives null when "list" is absent or not an array. saveItems still receives
        // that value.
        JSONArray list = data.optJSONArray("list");
        HomePageConfig.saveItems(this.activity.getApplicationContext(), list);
        HomePageConfig.loadItems(this.activity, this.activity.items);
        HomePagerAdapter adapter = new HomePagerAdapter(this.activity, this.activity.items);
        this.activity.pager.setAdapter(adapter);
        // The dot count follows the list length. A null list skips the dot rebuild.
        if (list != null) {
            HomeActivity.initDots(this.activity, list.length());
        }

        adapter.refresh();
        this.activity.pager.setChange(true);
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onFailure(Message message) {
        // Status 700: fall back to the built-in header pages.
        if (HomeActivity.statusCode == 700) {
            SparseArray defaultItems = new SparseArray();
            this.activity.pager.setNoteText(this.activity.noteText);
            this.activity.pager.setFocused(R.drawable.bg_dot_focused);
            this.activity.pager.setNormal(R.drawable.bg_dot_normal);

            // Keys 0 to 2 map to bg_header_1 to bg_header_3. All three pages share the same text.
            for (int i = 0; i < 3; ++i) {
                HomePagerAdapter$HomePagerItem item = new HomePagerAdapter$HomePagerItem();
                switch (i) {
                    case 0:
                        item.imageResId = R.drawable.bg_header_1;
                        item.text = this.activity.getString(R.string.head_text, this.activity.getString(R.string.head_text));
                        break;
                    case 1:
                        item.imageResId = R.drawable.bg_header_2;
                        item.text = this.activity.getString(R.string.head_text, this.activity.getString(R.string.head_text));
                        break;
                    default:
                        item.imageResId = R.drawable.bg_header_3;
                        item.text = this.activity.getString(R.string.head_text, this.activity.getString(R.string.head_text));
                        break;
                }

                defaultItems.put(i, item);
            }

            HomePagerAdapter defaultAdapter = new HomePagerAdapter(this.activity, defaultItems);
            this.activity.pager.setAdapter(defaultAdapter);
            HomeActivity.initDots(this.activity, 3);

            defaultAdapter.refresh();
            this.activity.pager.setChange(true);
        }

    }

    @Override
    public final int getLoadingMode() {
        return 0;
    }

    @Override
    public final int onStatus(int status) {
        HomeActivity.statusCode = status;
        return 0;
    }
}
