package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

/**
 * Handles the verification code request for registration.
 */
class RegistCallback extends e_2 {
    final RegistActivity activity;

    RegistCallback(RegistActivity activity) {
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
            JSONObject object = new JSONObject(response.a());
            int code = object.optInt("code");
            String msg = object.optString("msg");

            if (code == 0) {
                // The resend countdown starts only on success. Both branches show the server
                // message.
                activity.startCountdown();
                ToastUtils.show(activity, msg);

            } else {
                ToastUtils.show(activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
