/*
 * Forwards each scroll delta this listener receives to the fragment's lRv, so the two lists move
 * together.
 */
package com.welrozo.app.android.fragment;

import android.support.v7.widget.RecyclerView;

class LeftRecyclerScrollListener extends TeamDetailThreeFragment.ScrollIdleListener {
    final TeamDetailThreeFragment fragment;

    LeftRecyclerScrollListener(TeamDetailThreeFragment fragment) {
        // ScrollIdleListener is an inner class of TeamDetailThreeFragment, so it needs this
        // enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.fragment.lRv.scrollBy(dx, dy);
    }
}
