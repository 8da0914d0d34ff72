/*
 * Handles the reply to a feedback submission. The loading dialog closes first. Code 0 then toasts
 * a success message and finishes the activity, while any other code shows the server's msg and
 * leaves the screen open.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class MessageBackFeedbackCallback extends StringCallback {
    final MessageBackActivity activity;

    MessageBackFeedbackCallback(MessageBackActivity messageBackActivity) {
        this.activity = messageBackActivity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        this.activity.loadingDialog.dismiss();
        ToastUtils.show(this.activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        this.activity.loadingDialog.dismiss();

        try {
            JSONObject jSONObject = new JSONObject(response.body());
            // A "code" that is absent or non-numeric reads as 0, which counts as a successful
            // submission and closes the screen.
            int optInt = jSONObject.optInt("code");
            String optString = jSONObject.optString("msg");
            if (optInt == 0) {
                ToastUtils.show(this.activity, "问题已成功反馈");
                this.activity.finish();
            } else {
                ToastUtils.show(this.activity, optString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.activity, "数据加载出错");
        }
    }
}
