/*
 * Handles the server reply to a prize exchange request from EditInforPrizeActivity. The loading
 * dialog is dismissed on both success and error. A JSON code of 0 posts an exchageSuccess event on
 * the default EventBus, shows a success toast and closes the screen; any other code shows the
 * server's msg.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;
import com.welrozo.app.android.bean.MessageEvent;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

class EditInforPrizeExchangeCallback extends StringCallback {
    final EditInforPrizeActivity activity;

    EditInforPrizeExchangeCallback(EditInforPrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        activity.loadingDialog.dismiss();
        super.onError(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // optInt gives 0 when code is missing. A body that is not JSON falls into the catch
            // and shows a generic load-error toast.
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                EventBus.getDefault().post(new MessageEvent("exchageSuccess"));
                ToastUtils.show(activity, "兑换成功");
                activity.finish();
            } else {
                ToastUtils.show(activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
