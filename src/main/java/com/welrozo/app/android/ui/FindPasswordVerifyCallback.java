/*
 * Handles the reply to a verification-code request from FindPasswordActivity. The loading dialog
 * is closed first. A JSON code of 0 starts the activity's countdown and then shows the server
 * message; any other code only shows that message.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class FindPasswordVerifyCallback extends StringCallback {
    final FindPasswordActivity activity;

    FindPasswordVerifyCallback(FindPasswordActivity activity) {
        super();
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
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("msg");
            if (code == 0) {
                activity.startCountdown();
                ToastUtils.show(activity, message);
            } else {
                ToastUtils.show(activity, message);
            }
        } catch (Exception e) {
            // Unparseable JSON lands here: a generic load-error toast is shown and the countdown
            // is not started.
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
