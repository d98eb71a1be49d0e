/*
 * Pager adapter that reads header items straight from a SparseArray it shares with its caller, so
 * refresh must be called after the array changes for the pager to re-read the count. Each page is
 * a single ImageView built on demand and used as its own page key.
 */
package com.lanrelor.rubik.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The home screen's header pages: each page shows its item's picture, and its text is the page title.
 */
public class HomePagerAdapter extends PagerAdapter {
    private final Context context;
    private final SparseArray items;

    public HomePagerAdapter(Context context, SparseArray items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Looks up by index in key order, not by key; with keys 0 to n-1 the two match.
     */
    private HomePagerItem item(int position) {
        return (HomePagerItem) items.valueAt(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(item(position).imageResId);
        container.addView(image);
        // The view itself is returned as the page's key, which isViewFromObject and destroyItem
        // rely on.
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, since the key handed out is the very view that was added.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return item(position).text;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * One header page of the home screen.
     */
    public static class HomePagerItem {
        public int imageResId;
        public String text;
    }
}
