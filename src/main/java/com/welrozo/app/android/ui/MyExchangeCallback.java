/*
 * Appends the user's exchanged-prize records to MyExchangeActivity.exchangeList and refreshes its
 * adapter. This callback never clears the list, so any reset must happen before the request. A
 * null parse result is ignored, and a nonzero code toasts the server's msg. A null data list on
 * success changes nothing.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.PrizeListResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class MyExchangeCallback extends StringCallback {
    final MyExchangeActivity activity;

    MyExchangeCallback(MyExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            PrizeListResponse prizeListResponse = GsonProvider.create().fromJson(response.body(), PrizeListResponse.class);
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
            // A parse error is only logged here; no toast is shown to the user.
            e.printStackTrace();
        }
    }
}
