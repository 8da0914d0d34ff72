/*
 * Updates the sticky header of the grouped list. The reported position is stored in currentType,
 * and the header shows the tag of the ItemRef held at that position in divisionAdapter's data,
 * which TeamRankLeagueCallback fills.
 */
package com.welrozo.app.android.fragment;

import android.widget.TextView;

import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.bean.ItemHolder.ItemRef;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

class TeamRankFenquStickyHeaderBinder implements StickyHeadContainer.DataCallback {
   final DataTeamRankFragment fragment;
   final TextView headerText;

   TeamRankFenquStickyHeaderBinder(DataTeamRankFragment fragment, TextView headerText) {
      this.fragment = fragment;
      this.headerText = headerText;
   }

   @Override
   public void onDataChange(int position) {
      this.fragment.currentType = position;
      ItemRef item = (ItemRef)((SectionItem)this.fragment.divisionAdapter.getData().get(position)).getData();
      this.headerText.setText(item.tag);
   }
}
