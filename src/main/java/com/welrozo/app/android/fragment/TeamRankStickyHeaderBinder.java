/*
 * Same sticky-header update for the team list. The reported position goes into currentType, and
 * the header shows the tag of the ItemRef at that position in teamAdapter's data, which
 * TeamRankCallback fills.
 */
package com.welrozo.app.android.fragment;

import android.widget.TextView;

import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.bean.ItemHolder.ItemRef;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

class TeamRankStickyHeaderBinder implements StickyHeadContainer.DataCallback {
   final DataTeamRankFragment fragment;
   final TextView headerText;

   TeamRankStickyHeaderBinder(DataTeamRankFragment fragment, TextView headerText) {
      this.fragment = fragment;
      this.headerText = headerText;
   }

   @Override
   public void onDataChange(int position) {
      this.fragment.currentType = position;
      ItemRef item = (ItemRef)((SectionItem)this.fragment.teamAdapter.getData().get(position)).getData();
      this.headerText.setText(item.tag);
   }
}
