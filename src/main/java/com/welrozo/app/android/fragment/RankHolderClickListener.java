/*
 * Forwards a tap on a row of the date-choice list to the adapter's choiceListener, using the row
 * position captured when the listener was created; taps are ignored while no listener is set.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

class RankHolderClickListener implements View.OnClickListener{
    final DataPlayerRankFragment.DateChoiceAdapter holder;
    final int position;

    RankHolderClickListener(DataPlayerRankFragment.DateChoiceAdapter dateChoiceAdapter, int position) {
        this.holder=dateChoiceAdapter;
        this.position=position;
    }


    @Override
    public void onClick(View view) {
        if (this.holder.choiceListener != null) {
            this.holder.choiceListener.onChoice(position);
        }
    }
}
