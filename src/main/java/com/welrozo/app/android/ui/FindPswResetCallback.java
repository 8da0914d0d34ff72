package com.welrozo.app.android.ui;

import android.view.View;

import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

/**
 * Handles the password reset reply. Success closes the screen, and failure shows the server
 * message inline.
 */
class FindPswResetCallback extends e_2 {
    final FindPswTwoActivity activity;

    FindPswResetCallback(FindPswTwoActivity activity) {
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
                ToastUtils.show(activity, "密码修改成功");
                activity.finish();
            } else {
                // The inline hint is made visible here, so the server text appears on the form
                // rather than in a toast.
                activity.hint.setVisibility(View.VISIBLE);
                activity.hint.setText(msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
