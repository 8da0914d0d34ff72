/*
 * Checks a tapped prize against the activity's currentScore: a prize that costs more shows a
 * not-enough-points toast, and otherwise a confirm dialog opens with a PrizeEditConfirmListener
 * that holds this listener and the position.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.utils.ConfirmDialogUtil;
import com.welrozo.app.android.utils.ToastUtils;

class PrizeListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PrizeListActivity activity;

    PrizeListItemClickListener(PrizeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // With 100 points, a cost of 100 opens the dialog and a cost of 101 shows the toast.
        if (activity.currentScore < activity.prizeList.get(position).getCost()) {
            ToastUtils.show(activity, "您的积分不足以兑换该奖品");
        } else {
            ConfirmDialogUtil.show(activity, new PrizeEditConfirmListener(this, position));
        }
    }
}
