/*
 * Toggles an item's collected state in the search list once the server confirms. On code 0 the
 * flag flips, the count moves by one and only that row is redrawn; other codes show msg as a
 * toast.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class LikeCallback extends StringCallback {
    LikeCallback(CollectClickListener4 wrapper) {
        this.wrapper = wrapper;
    }
    final CollectClickListener4 wrapper;
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.show(wrapper.adapter.activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // optInt gives 0 when code is missing or not numeric, so such a response takes the
            // success branch.
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                // Example: collected with count 5 becomes uncollected with 4; uncollected with 5
                // becomes collected with 6.
                if (wrapper.item.isCollected()) {
                    wrapper.item.setCollected(false);
                    wrapper.item.setCollectNum(wrapper.item.getCollectNum()-1);
                } else {
                    wrapper.item.setCollected(true);
                    wrapper.item.setCollectNum(wrapper.item.getCollectNum()+1);
                }
                wrapper.adapter.notifyItemChanged(wrapper.holder.getPosition());
            } else {
                ToastUtils.show(wrapper.adapter.activity, msg);
            }
        }catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(wrapper.adapter.activity, "数据加载出错");
        }
    }

}
