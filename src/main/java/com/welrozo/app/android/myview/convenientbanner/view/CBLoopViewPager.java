package com.welrozo.app.android.myview.convenientbanner.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The banner's page strip: a RecyclerView that PageNavigator snaps page by page.
 */
public class CBLoopViewPager extends RecyclerView {

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
