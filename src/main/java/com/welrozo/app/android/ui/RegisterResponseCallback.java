package com.welrozo.app.android.ui;

import android.content.Intent;

import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

class RegisterResponseCallback extends e_2 {
    final PRInforMationActivity activity;

    RegisterResponseCallback(PRInforMationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        this.activity.loadingDialog.dismiss();
        ToastUtils.show(this.activity, "失败");
    }

    @Override
    public void b(g_2<String> response) {
        this.activity.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.a());
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                ToastUtils.show(this.activity, "注册成功");
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                this.activity.finish();
                return;
            }
            this.activity.hint.setVisibility(0);
            this.activity.hint.setText(msg);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.activity, "数据加载出错");
        }
    }
}
