package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

/**
 * Response callback for submitting feedback: a is the failure path and b the success path, and
 * both dismiss the loading dialog first.
 */
class MessageBackFeedbackCallback extends e_2 {
    final MessageBackActivity activity;

    MessageBackFeedbackCallback(MessageBackActivity messageBackActivity) {
        this.activity = messageBackActivity;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        this.activity.loadingDialog.dismiss();
        ToastUtils.show(this.activity, "失败");
    }

    @Override
    public void b(g_2<String> response) {
        // Dismissed before parsing, so the dialog closes even when the body is not valid JSON.
        this.activity.loadingDialog.dismiss();

        try {
            JSONObject jSONObject = new JSONObject(response.a());
            int optInt = jSONObject.optInt("code");
            String optString = jSONObject.optString("msg");
            // A missing code field reads as 0 through optInt, so such a reply counts as success
            // and closes the screen.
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
