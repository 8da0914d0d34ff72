/*
 * Confirm handler, built on the ThirdLoginCallback interface, that opens EditInforPrizeActivity
 * for one prize in the activity's prizeList. The position indexes that list at confirm time, so
 * the list must still hold the same rows. Cancel does nothing.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;

import com.welrozo.app.android.utils.ThirdLoginCallback;

class PrizeEditConfirmListener implements ThirdLoginCallback {
    final PrizeListItemClickListener holder;
    final int position;

    PrizeEditConfirmListener(PrizeListItemClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(holder.activity, EditInforPrizeActivity.class);
        // The id, title, cost and pic extras all come from the same row, and their keys must match
        // what EditInforPrizeActivity reads.
        intent.putExtra("id", holder.activity.prizeList.get(position).getId());
        intent.putExtra("title", holder.activity.prizeList.get(position).getTitle());
        intent.putExtra("cost", holder.activity.prizeList.get(position).getCost());
        intent.putExtra("pic", holder.activity.prizeList.get(position).getPic());
        holder.activity.startActivity(intent);
    }

    @Override
    public void onCancel() {

    }
}
