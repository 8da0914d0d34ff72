/*
 * Handles the server reply to an un-collect request started by CollectButtonClickListener,
 * reaching the list activity through item.adapter.activity. On code 0 it removes the row at the
 * holder's position from the activity's adapter. Any other code toasts the server's msg, and a bad
 * body shows a load-error toast.
 */
package com.welrozo.app.android.ui;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import com.welrozo.app.android.utils.ToastUtils;

import org.json.JSONObject;

class DeleteCollectCallback extends StringCallback {
    final CollectButtonClickListener item;

    DeleteCollectCallback(CollectButtonClickListener item) {
        this.item = item;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.show(item.adapter.activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {

        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // optInt yields 0 for a missing code, which is taken as success.
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                // The row index is read from the holder when the reply arrives, not when the
                // button was clicked.
                item.adapter.activity.adapter.remove(item.holder.getPosition());
                item.adapter.activity.adapter.notifyItemChanged(item.holder.getPosition());
            } else {
                ToastUtils.show(item.adapter.activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(item.adapter.activity, "数据加载出错");
        }
    }
}
