package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.ExchangeListBean;
import com.welrozo.app.android.utils.GsonProvider;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

/**
 * Replaces the prize list with the items returned by the server.
 */
class PrizeListLoadCallback extends e_2 {
    final PrizeListActivity activity;

    PrizeListLoadCallback(PrizeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<String> response) {
        activity.loadingDialog.dismiss();
        super.a(response);
    }

    @Override
    public void b(g_2<String> response) {
        activity.loadingDialog.dismiss();
        try {
            ExchangeListBean gsonBean = GsonProvider.create().fromJson(response.a(), ExchangeListBean.class);
            // A null parse result or a non-zero code leaves the current list untouched.
            if (gsonBean != null && gsonBean.getCode() == 0) {
                // Ends the refresh animation on the layout, passing 2000 as its argument.
                activity.refreshLayout.d(2000);
                // Cleared before adding so a refresh replaces the items rather than appending
                // them.
                activity.prizeList.clear();
                activity.prizeList.addAll(gsonBean.getItems());
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
