/*
 * Same mirroring as the other team-detail scroll listener. While the watched list is dragging or
 * settling, each dx and dy step is applied with scrollBy to the list passed in the constructor.
 */
package com.welrozo.app.android.fragment;

import android.support.v7.widget.RecyclerView;

class TeamDetailRecyclerScrollListenerAlt extends RecyclerView.OnScrollListener {
   final TeamDetailThreeFragment fragment;
   final RecyclerView recyclerView;

   TeamDetailRecyclerScrollListenerAlt(TeamDetailThreeFragment fragment, RecyclerView recyclerView) {
      this.fragment = fragment;
      this.recyclerView = recyclerView;
   }

   @Override
   public void onScrolled(RecyclerView view, int dx, int dy) {
      // mirror the user's scroll onto the linked list
      if(view.getScrollState() != 0) {
         this.recyclerView.scrollBy(dx, dy);
      }

   }
}
