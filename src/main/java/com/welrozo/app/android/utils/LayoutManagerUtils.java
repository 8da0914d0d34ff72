package com.welrozo.app.android.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Layout managers for the app's lists.
 */
public class LayoutManagerUtils {

    /**
     * A vertical list.
     */
    public static RecyclerView.LayoutManager create(Context context) {
        // false means not reversed: the first item is at the top.
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * A vertical grid with the given number of columns.
     */
    public static RecyclerView.LayoutManager getGridLayoutManager(Context context, int spanCount) {
        // spanCount must be at least 1; GridLayoutManager throws for a smaller value.
        return new GridLayoutManager(context, spanCount);
    }
}
