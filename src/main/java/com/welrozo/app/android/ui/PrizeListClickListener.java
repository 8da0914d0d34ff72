/*
 * Click handler on the prize list page that opens MyExchangeActivity with a plain intent and no
 * extras. PrizeListActivity is not finished, so it stays underneath.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.view.View;

class PrizeListClickListener implements View.OnClickListener {
    final PrizeListActivity activity;

    PrizeListClickListener(PrizeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyExchangeActivity.class);
        activity.startActivity(intent);
    }
}
