/*
 * Stores the header pages as a JSON string in private shared preferences and reads them back as
 * pager items. saveItems must have run for loadItems to find anything; otherwise loadItems sees an
 * empty array and adds nothing.
 */
package com.lanrelor.rubik;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.lanrelor.rubik.adapter.HomePagerAdapter.HomePagerItem;
import com.lanrelor.zhejiangfubao.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps the home screen's header pages that the server sent.
 */
public final class HomePageConfig {
    private static final String PREFS = "home_page_config";
    private static final String LIST = "list";
    private static final int[] PICTURES = {R.drawable.bg_header_1, R.drawable.bg_header_2, R.drawable.bg_header_3};

    private HomePageConfig() {
    }

    public static void saveItems(Context context, JSONArray list) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        // A null list deletes the key, so the next load finds no pages.
        if (list == null) {
            editor.remove(LIST);
        } else {
            editor.putString(LIST, list.toString());
        }
        editor.apply();
    }

    /** One item per kept page: its text and a built-in header picture. */
    public static void loadItems(Context context, SparseArray items) {
        String kept = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(LIST, "[]");
        try {
            JSONArray list = new JSONArray(kept);
            // Fills keys 0 to n-1 without clearing the array first, so entries at higher keys from
            // an earlier load stay.
            for (int i = 0; i < list.length(); i++) {
                HomePagerItem item = new HomePagerItem();
                item.text = list.getJSONObject(i).optString("text");
                // Pictures cycle through the three built-in headers: item 4 takes 4 % 3 = 1, the
                // second picture.
                item.imageResId = PICTURES[i % PICTURES.length];
                items.put(i, item);
            }
        } catch (JSONException e) {
            // Stored text that is not an array of JSON objects is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
