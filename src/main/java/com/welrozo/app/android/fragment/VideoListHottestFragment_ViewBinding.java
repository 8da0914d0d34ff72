/*
 * Binds and clears the three view fields of VideoListHottestFragment: the constructor looks each
 * one up in the inflated root and stores it, and unbind sets them back to null.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoListHottestFragment_ViewBinding implements Unbinder {

    private VideoListHottestFragment target;

    @UiThread
    public VideoListHottestFragment_ViewBinding(VideoListHottestFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so
        // any layout change must keep these ids and classes.
        target.videoGroup = Utils.findRequiredViewAsType(source, R.id.video_group, "field 'videoGroup'", RadioGroup.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoListHottestFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind call hits the check above and
        // throws.
        this.target = null;

        target.videoGroup = null;
        target.recycleView = null;
        target.refreshLayout = null;
    }
}
