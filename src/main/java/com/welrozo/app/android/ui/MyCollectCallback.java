package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.NewsListResponse2;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

class MyCollectCallback extends e_2 {
    final MyCollectActivity activity;
    final int loadMode;

    MyCollectCallback(MyCollectActivity activity, int loadMode) {
        this.activity = activity;
        this.loadMode = loadMode;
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
        activity.refreshLayout.b();
        activity.refreshLayout.k();

        // 清空旧数据
        if (this.loadMode == 0) {
            activity.items.clear();
        }

        try {
            NewsListResponse2 listResponse = GsonProvider.create().fromJson(response.a(), NewsListResponse2.class);
            if (listResponse.getCode() == 0) {
                activity.items.addAll(listResponse.getData().getList());
                activity.adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(activity, listResponse.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
