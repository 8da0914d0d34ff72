/*
 * Handles the reply to a save request. A reply whose code is 0 moves on to the activity's
 * sendSmsCode with the loading dialog still showing. Any other code, a network error or a body
 * that cannot be parsed dismisses the dialog and shows a toast.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class CompleteInformationSaveCallback extends StringCallback {
    final CompleteInformationActivity activity;

    CompleteInformationSaveCallback(CompleteInformationActivity completeInformationActivity) {
        this.activity = completeInformationActivity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        this.activity.loadingDialog.dismiss();
        ToastUtils.show(this.activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jSONObject = new JSONObject(response.body());
            // optInt gives 0 when "code" is missing or not a number, so a body without it is taken
            // as success.
            int optInt = jSONObject.optInt("code");
            String optString = jSONObject.optString("msg");
            if (optInt == 0) {
                this.activity.sendSmsCode();
            } else {
                this.activity.loadingDialog.dismiss();
                ToastUtils.show(this.activity, optString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.loadingDialog.dismiss();
            ToastUtils.show(this.activity, "数据加载出错");
        }
    }
}
