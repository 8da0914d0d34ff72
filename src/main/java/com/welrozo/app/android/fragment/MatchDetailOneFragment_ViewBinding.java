/*
 * Binds MatchDetailOneFragment's timeline and video RecyclerViews from the inflated view, and
 * unbind clears them along with the target reference. A missing or wrongly typed view fails at
 * once in the constructor. A second unbind throws IllegalStateException.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class MatchDetailOneFragment_ViewBinding implements Unbinder {
    private MatchDetailOneFragment target;

    @UiThread
    public MatchDetailOneFragment_ViewBinding(MatchDetailOneFragment target, View source) {
        this.target = target;
        target.timeLine = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.timeLine, "field 'timeLine'", RecyclerView.class);
        target.rv_video = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchDetailOneFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With the target cleared first, any later unbind hits the check above.
        this.target = null;
        target.timeLine = null;
        target.rv_video = null;
    }
}
