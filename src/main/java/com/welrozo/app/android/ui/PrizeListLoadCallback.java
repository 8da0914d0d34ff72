/*
 * Receives the prize list for PrizeListActivity. Both error and success dismiss the loading dialog
 * and end the pull-to-refresh animation after a 2000 ms delay. A parsed reply with code 0 replaces
 * prizeList with its items and redraws the whole adapter.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.ExchangeListBean;
import com.welrozo.app.android.utils.GsonProvider;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class PrizeListLoadCallback extends StringCallback {
    final PrizeListActivity activity;

    PrizeListLoadCallback(PrizeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        activity.loadingDialog.dismiss();
        activity.refreshLayout.finishRefresh(2000);
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.dismiss();
        activity.refreshLayout.finishRefresh(2000);
        try {
            ExchangeListBean gsonBean = GsonProvider.create().fromJson(response.body(), ExchangeListBean.class);
            if (gsonBean != null && gsonBean.getCode() == 0) {
                // Clearing before addAll makes a refresh replace the list rather than append
                // duplicates. A null parse result, a nonzero code or an exception leaves the old
                // list on screen.
                activity.prizeList.clear();
                activity.prizeList.addAll(gsonBean.getItems());
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
