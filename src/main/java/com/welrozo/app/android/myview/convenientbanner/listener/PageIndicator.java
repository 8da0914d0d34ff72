package com.welrozo.app.android.myview.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Marks the dot of the selected page (indicatorIds[1]) and the others as normal
 * (indicatorIds[0]), then passes every event on to the user's listener, if any.
 */
public class PageIndicator implements OnPageChangeListener {
    private final ArrayList<ImageView> dots;
    /**
     * Needs at least two entries: [0] normal, [1] selected.
     */
    private final int[] indicatorIds;
    private OnPageChangeListener onPageChangeListener;

    public PageIndicator(ArrayList<ImageView> dots, int[] indicatorIds) {
        this.dots = dots;
        this.indicatorIds = indicatorIds;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onPageSelected(int index) {
        for (int i = 0; i < dots.size(); i++) {
            // An index outside the dots leaves every dot normal.
            dots.get(i).setImageResource(i == index ? indicatorIds[1] : indicatorIds[0]);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(index);
        }
    }
}
