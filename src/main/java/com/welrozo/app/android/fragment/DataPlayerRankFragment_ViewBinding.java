/*
 * Binds the player rank fragment's views: the constructor finds each required view in the inflated
 * layout, assigns it to the matching fragment field, and attaches click listeners to the date and
 * year layouts. unbind clears those fields and removes both listeners, and it can run only once.
 * ButterKnife.bind in the fragment's onCreateView creates this binding, and the fragment's
 * onDestroyView calls unbind.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

public class DataPlayerRankFragment_ViewBinding implements Unbinder {
    private DataPlayerRankFragment target;

    /**
     * Kept so unbind can remove the click listener from the date layout after the fragment field
     * has been cleared.
     */
    private View dateView;
    private View yearView;

    @UiThread
    public DataPlayerRankFragment_ViewBinding(final DataPlayerRankFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
        // mismatched layout fails while binding instead of later.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onClick'");
        target.date = Utils.castView(view, R.id.date, "field 'date'", LinearLayout.class);
        dateView = view;
        // The listener is built with both this binding and the fragment; the year layout gets a
        // listener of a different class.
        view.setOnClickListener(new RankDebounceClickListener(this,target));
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
        view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onClick'");
        target.year = Utils.castView(view, R.id.year, "field 'year'", LinearLayout.class);
        yearView = view;
        view.setOnClickListener(new RankClickListener2(this,target));
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", StickyHeadContainer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataPlayerRankFragment target = this.target;
        // A second unbind throws because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.date = null;
        target.recycleView = null;
        target.mainLayout = null;
        target.tvYear = null;
        target.year = null;
        target.head = null;

        // Removing the listeners means the views no longer hold the listener objects, which
        // reference the fragment.
        dateView.setOnClickListener(null);
        dateView = null;
        yearView.setOnClickListener(null);
        yearView = null;
    }
}
