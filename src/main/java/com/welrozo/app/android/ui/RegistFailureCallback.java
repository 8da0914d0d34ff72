/*
 * Callback for the pre-registration check request. The loading dialog is dismissed on both error
 * and success. A code of 0 makes RegistActivity send the SMS, and any other code shows the
 * server's msg.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

/**
 * 注册前检查的请求
 */
class RegistFailureCallback extends StringCallback {
    final RegistActivity activity;

    RegistFailureCallback(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.dismiss();
        JSONObject jsonObject = null;
        try {
            // A body that is not valid JSON throws here and ends in the catch, which shows the
            // data-error toast.
            jsonObject = new JSONObject(response.body());
            // optInt yields 0 when code is absent, so a body with no code field also leads to
            // sendSms().
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            if (code == 0) {//需要短信验证
                activity.sendSms();
            } else {
                ToastUtils.show(activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
