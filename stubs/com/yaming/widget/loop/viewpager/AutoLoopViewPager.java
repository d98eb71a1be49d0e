// Stand-in for the maker's looping pager (not served by any registry): a support-v4 ViewPager that,
// between startAutoScroll and stopAutoScroll, moves on by itself and wraps at the end. It shows the
// current page's title in the note text, the focused image on its dot and the normal one on the others.
package com.yaming.widget.loop.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AutoLoopViewPager extends ViewPager implements ViewPager.OnPageChangeListener {
    private static final long INTERVAL = 3000;

    private final List<ImageView> dots = new ArrayList<ImageView>();
    private TextView noteText;
    private int focused;
    private int normal;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPageChangeListener(this);
    }

    public void setNoteText(TextView noteText) {
        this.noteText = noteText;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public void addDot(ImageView dot) {
        dots.add(dot);
    }

    public List<ImageView> getDots() {
        return dots;
    }

    /** After a change of pages or dots, shows the current page again. */
    public void setChange(boolean changed) {
        if (changed) {
            onPageSelected(getCurrentItem());
        }
    }

    public void startAutoScroll() {
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    public void stopAutoScroll() {
        removeCallbacks(next);
    }

    @Override
    public void onPageSelected(int position) {
        PagerAdapter adapter = getAdapter();
        if (noteText != null && adapter != null && position < adapter.getCount()) {
            noteText.setText(adapter.getPageTitle(position));
        }
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == position ? focused : normal);
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
