/*
 * Binds VideoRecommendFragment's single RecyclerView field from the inflated root and clears it
 * again on unbind.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class VideoRecommendFragment_ViewBinding implements Unbinder {

    private VideoRecommendFragment target;

    @UiThread
    public VideoRecommendFragment_ViewBinding(VideoRecommendFragment target, View source) {
        this.target = target;
        // The lookup throws when recycleView is missing from the layout or is not a RecyclerView.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoRecommendFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind call throw at the check above.
        this.target = null;

        target.recycleView = null;
    }
}
