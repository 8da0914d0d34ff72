/*
 * Closes the loading dialog on any reply that arrives, then starts the activity's countdown when
 * the code is 0. Success and failure alike toast the server's msg, and a body that cannot be
 * parsed shows a generic data-loading error.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class CompleteInformationVerifyCallback extends StringCallback {
    final CompleteInformationActivity activity;

    CompleteInformationVerifyCallback(CompleteInformationActivity completeInformationActivity) {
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
        // Dismissing before parsing means every success-callback path closes the dialog, including
        // the catch branch.
        this.activity.loadingDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(response.body());
            // A missing or non-numeric "code" reads as 0 and so starts the countdown.
            int optInt = jSONObject.optInt("code");
            String optString = jSONObject.optString("msg");
            if (optInt == 0) {
                this.activity.startCountdown();
                ToastUtils.show(this.activity, optString);
            } else {
                ToastUtils.show(this.activity, optString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.activity, "数据加载出错");
        }
    }
}
