/*
 * Ties the fragment's leftScrollListener to a list while the user touches it. A touch down
 * attaches the listener when rRv is idle, and a release with no scroll since that down removes it
 * again.
 */
package com.welrozo.app.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

class TeamDetailTouchListener implements RecyclerView.OnItemTouchListener {
   /**
    * Vertical scroll offset recorded at the last accepted touch down; it is compared on release.
    */
   private int lastScrollY;
   final TeamDetailThreeFragment fragment;

   TeamDetailTouchListener(TeamDetailThreeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
      // RecyclerView calls onTouchEvent only after interception returns true. The event is
      // therefore passed on here, and returning false leaves normal scrolling untouched.
      if(view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
         this.onTouchEvent(view, event);
      }

      return false;
   }

   @Override
   public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
   }

   @Override
   public void onTouchEvent(RecyclerView view, MotionEvent event) {
      // link scrolling on touch down while the other list is idle, unlink on an untouched release
      if(event.getAction() == MotionEvent.ACTION_DOWN && this.fragment.rRv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
         this.lastScrollY = view.computeVerticalScrollOffset();
         view.addOnScrollListener(this.fragment.leftScrollListener);
      } else if(event.getAction() == MotionEvent.ACTION_UP && view.computeVerticalScrollOffset() == this.lastScrollY) {
         view.removeOnScrollListener(this.fragment.leftScrollListener);
      }

   }
}
