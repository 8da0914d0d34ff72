/*
 * Per-row click handler for the year choice list. It reports the row position, fixed when the
 * handler was created, to the adapter's choiceListener.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

class RankItemClickListener implements View.OnClickListener {
   final DataPlayerRankFragment.YearChoiceAdapter holder;
   final int position;

   RankItemClickListener(DataPlayerRankFragment.YearChoiceAdapter yearChoiceAdapter, int position) {
      this.holder = yearChoiceAdapter;
      this.position = position;

   }

   @Override
   public void onClick(View view) {
      // Taps made before a choiceListener is set are ignored.
      if(this.holder.choiceListener != null) {
         this.holder.choiceListener.onChoice(this.position);
      }

   }
}
