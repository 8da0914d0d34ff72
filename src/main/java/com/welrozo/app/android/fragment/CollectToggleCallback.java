/*
 * Applies the server's answer to a collect toggle. On code 0 it flips the item's collected flag,
 * moves its count by one and redraws that row; any other code shows the server's message and
 * leaves the item as it was.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;

import org.json.JSONObject;

class CollectToggleCallback extends com.lzy.okgo.callback.StringCallback {
    final CollectClickListener5 listener;

    CollectToggleCallback(CollectClickListener5 listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            JSONObject obj = new JSONObject(response.body());
            int code = obj.optInt("code");
            String message = obj.optString("msg");
            if (code == 0) {
                // The flip is worked out locally from the current flag: collected with a count of
                // 5 becomes uncollected with 4, and uncollected with 5 becomes collected with 6.
                if (this.listener.item.isCollected()) {
                    this.listener.item.setCollected(false);
                    this.listener.item.setCollectNum(this.listener.item.getCollectNum() - 1);
                } else {
                    this.listener.item.setCollected(true);
                    this.listener.item.setCollectNum(this.listener.item.getCollectNum() + 1);
                }
                // The row is redrawn at the holder's position as it stands when the response
                // arrives.
                this.listener.adapter.fragment.adapter.notifyItemChanged(this.listener.holder.getPosition());
                return;
            }
            ToastUtils.show(this.listener.adapter.fragment.getActivity(), message);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.listener.adapter.fragment.getActivity(), "数据加载出错");
        }
    }
}
