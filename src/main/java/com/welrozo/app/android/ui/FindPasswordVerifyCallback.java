package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

/**
 * Handles the reply to the verification code request during password recovery.
 */
class FindPasswordVerifyCallback extends e_2 {
    final FindPasswordActivity activity;

    FindPasswordVerifyCallback(FindPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void b(g_2<String> response) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.a());
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("msg");
            if (code == 0) {
                // The countdown starts only for code 0; both branches show the server message.
                activity.startCountdown();
                ToastUtils.show(activity, message);
            } else {
                ToastUtils.show(activity, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
