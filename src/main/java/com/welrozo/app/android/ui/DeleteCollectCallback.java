package com.welrozo.app.android.ui;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import com.welrozo.app.android.utils.ToastUtils;

import org.json.JSONObject;

class DeleteCollectCallback extends e_2 {
    final CollectButtonClickListener item;

    DeleteCollectCallback(CollectButtonClickListener item) {
        this.item = item;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        ToastUtils.show(item.adapter.activity, "失败");
    }

    @Override
    public void b(g_2<String> response) {

        try {
            JSONObject jsonObject = new JSONObject(response.a());
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                item.adapter.activity.adapter.remove(item.holder.getPosition());
                item.adapter.activity.adapter.notifyItemChanged(item.holder.getPosition());
            } else {
                ToastUtils.show(item.adapter.activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(item.adapter.activity, "数据加载出错");
        }
    }
}
