/*
 * Horizontal scroll listener for TeamDetailThreeFragment's scroll view. It cuts the vertical
 * scroll syncing between the left and right lists whenever the view scrolls sideways.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.myview.ObservableHorizontalScrollView;

class ScrollRemoveListener implements ObservableHorizontalScrollView.ScrollViewListener
{
    final TeamDetailThreeFragment fragment;

    ScrollRemoveListener(TeamDetailThreeFragment paramTeamDetailThreeFragment)
    {
        fragment = paramTeamDetailThreeFragment;
    }

    // A horizontal scroll detaches both vertical scroll sync listeners.
    @Override
    public void onScrollChange(ObservableHorizontalScrollView paramObservableHorizontalScrollView, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
    {
        // Scroll amounts are ignored; removing a listener that is not attached has no effect.
        fragment.lRv.removeOnScrollListener(fragment.leftScrollListener);
        fragment.rRv.removeOnScrollListener(fragment.rightScrollListener);
    }
}
