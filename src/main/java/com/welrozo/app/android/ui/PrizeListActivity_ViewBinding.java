/*
 * Binds the prize list screen's recycler view, back row and refresh layout for Butter Knife. The
 * constructor does the required lookups and routes back's debounced click to the activity's
 * onViewClicked(). unbind nulls the three fields, removes the listener, and throws on a second
 * call.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PrizeListActivity_ViewBinding implements Unbinder {
    private PrizeListActivity target;
    private View backView;

    @UiThread
    public PrizeListActivity_ViewBinding(PrizeListActivity target) {
        // Uses the decor view as the search root, so the activity must call setContentView before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrizeListActivity_ViewBinding(final PrizeListActivity target, View source) {
        this.target = target;

        View view;
        // Only the back row gets a listener; the recycler view and refresh layout are assigned
        // directly by type.
        target.PrizeRv = Utils.findRequiredViewAsType(source, R.id.PrizeRv, "field 'PrizeRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        // Calls onViewClicked without the view, matching the activity's no-argument handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizeListActivity target = this.target;
        // Clearing target first makes any later unbind throw instead of working on nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.PrizeRv = null;
        target.back = null;
        target.refreshLayout = null;

        // Reached through the stored view, because target.back was nulled just above.
        backView.setOnClickListener(null);
        backView = null;
    }
}
