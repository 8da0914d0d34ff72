package com.welrozo.app.android.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.welrozo.app.android.adapter.StatRowAdapter;

/**
 * HorizontalScrollView filled from a StatRowAdapter: one view per entry, side by side.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    /**
     * Created on the first setAdapter call and then kept, because a HorizontalScrollView may host
     * only one direct child.
     */
    private LinearLayout container;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the shown entries with the adapter's; the views are built at once.
     */
    public void setAdapter(StatRowAdapter adapter) {
        if (container == null) {
            container = new LinearLayout(getContext());
            // Horizontal, so the entries sit side by side and scroll sideways.
            container.setOrientation(LinearLayout.HORIZONTAL);
            addView(container);
        }
        // Drops the previous entries first; an empty adapter leaves an empty row.
        container.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // No convertView is passed, so every entry gets a newly built view.
            container.addView(adapter.getView(i, null, container));
        }
    }
}
