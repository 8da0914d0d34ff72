/*
 * Mirrors each scroll delta onto the fragment's rRv. The two lists stay aligned because the
 * offsets are copied as they happen.
 */
package com.welrozo.app.android.fragment;

import android.support.v7.widget.RecyclerView;

class RightRecyclerScrollListener extends TeamDetailThreeFragment.ScrollIdleListener {
    final TeamDetailThreeFragment fragment;

    RightRecyclerScrollListener(TeamDetailThreeFragment fragment) {
        // The enclosing fragment instance is required because ScrollIdleListener is an inner
        // class.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.fragment.rRv.scrollBy(dx, dy);
    }
}
