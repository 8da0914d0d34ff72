/*
 * Row click listener that opens the fragment's video popup with a fixed title and the clicked
 * row's match video. It reaches the fragment through the adapter's fragment field.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import com.welrozo.app.android.bean.MatchItemHolder.MatchItem;

class MatchSchedulesItemClickListener implements View.OnClickListener {
   final MatchSchedulesFragment.ScheduleAdapter holder;
   final MatchItem item;

   MatchSchedulesItemClickListener(MatchSchedulesFragment.ScheduleAdapter holder, MatchItem item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      this.holder.fragment.showVideoPopup("精彩视频", this.item.match.getVideo());
   }
}
