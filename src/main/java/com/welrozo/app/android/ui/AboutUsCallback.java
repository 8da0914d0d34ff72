package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.ConfigResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

class AboutUsCallback extends e_2 {
    final AboutUsActivity activity;

    AboutUsCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void b(g_2<String> response) {
        try {
            ConfigResponse configResponse = GsonProvider.create().fromJson(response.a(), ConfigResponse.class);
            if (configResponse.getCode().equals("0")) {
                activity.gzh.setText(configResponse.getData().getGzh().getText());
                activity.web.setText(configResponse.getData().getWeb().getText());
                activity.sina.setText(configResponse.getData().getSina().getText());
                activity.email.setText(configResponse.getData().getEmail().getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }

    @Override
    public void c(g_2<String> response) {
        super.c(response);
        try {
            ConfigResponse configResponse = GsonProvider.create().fromJson(response.a(), ConfigResponse.class);
            if (configResponse.getCode().equals("0")) {
                activity.gzh.setText(configResponse.getData().getGzh().getText());
                activity.web.setText(configResponse.getData().getWeb().getText());
                activity.sina.setText(configResponse.getData().getSina().getText());
                activity.email.setText(configResponse.getData().getEmail().getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
