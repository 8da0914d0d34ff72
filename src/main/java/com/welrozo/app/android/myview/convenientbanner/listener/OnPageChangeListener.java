package com.welrozo.app.android.myview.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;

/**
 * Banner paging events; onPageSelected gets the index in the item list.
 */
public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /**
     * index runs from 0 to the item count minus one.
     */
    void onPageSelected(int index);
}
