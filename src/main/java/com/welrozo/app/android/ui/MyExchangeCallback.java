package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.PrizeListResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

class MyExchangeCallback extends e_2 {
    final MyExchangeActivity activity;

    MyExchangeCallback(MyExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void b(g_2<String> response) {
        try {
            PrizeListResponse prizeListResponse = GsonProvider.create().fromJson(response.a(), PrizeListResponse.class);
            if (prizeListResponse != null) {
                if (prizeListResponse.getCode() == 0) {
                    // 在有列表数据的情况下拼接
                    if (prizeListResponse.getData() != null) {
                        activity.exchangeList.addAll(prizeListResponse.getData());
                        activity.adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(activity, prizeListResponse.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
