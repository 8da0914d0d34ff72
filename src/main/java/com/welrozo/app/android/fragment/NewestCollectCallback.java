package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;

import org.json.JSONObject;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

class NewestCollectCallback extends e_2
{
    final NewestCollectClickListener listener;
    
    NewestCollectCallback(final NewestCollectClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void b(final g_2<String> response) {
        try {
            final JSONObject jsonObject = new JSONObject(response.a());
            final int optInt = jsonObject.optInt("code");
            final String optString = jsonObject.optString("msg");
            if (optInt == 0) {
                if (this.listener.item.isCollected()) {
                    this.listener.item.setCollected(false);
                    this.listener.item.setCollectNum(-1 + this.listener.item.getCollectNum());
                }
                else {
                    this.listener.item.setCollected(true);
                    this.listener.item.setCollectNum(1 + this.listener.item.getCollectNum());
                }
                this.listener.adapter.fragment.followAdapter.notifyItemChanged(this.listener.holder.getPosition());
            }
            else {
                ToastUtils.show(this.listener.adapter.fragment.getActivity(), optString);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            ToastUtils.show(this.listener.adapter.fragment.getActivity(), "数据加载出错");
        }
    }
}
