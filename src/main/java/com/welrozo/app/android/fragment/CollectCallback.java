/*
 * Handles the server reply to a collect toggle sent by CollectClickListener. Code 0 flips the
 * item's collected flag, moves its count by one and redraws that row. Any other code shows the
 * server's message, and a parse failure shows a fixed error toast.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class CollectCallback extends StringCallback {
    final CollectClickListener clickListener;

    CollectCallback(CollectClickListener collectClickListener) {
        this.clickListener = collectClickListener;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jSONObject = new JSONObject((String) response.body());
            int optInt = jSONObject.optInt("code");
            String optString = jSONObject.optString("msg");
            // The new state comes from the current local flag, not from the reply. For example, a
            // collected item with 10 collects becomes uncollected with 9, and an uncollected one
            // with 10 becomes collected with 11.
            if (optInt == 0) {
                if (this.clickListener.item.isCollected()) {
                    this.clickListener.item.setCollected(false);
                    this.clickListener.item.setCollectNum(this.clickListener.item.getCollectNum() - 1);
                } else {
                    this.clickListener.item.setCollected(true);
                    this.clickListener.item.setCollectNum(this.clickListener.item.getCollectNum() + 1);
                }
                // The holder's position already counts the list's header view, so it is passed to
                // notifyItemChanged unchanged.
                this.clickListener.adapterListener.fragment.videoAdapter.notifyItemChanged(this.clickListener.holder.getPosition());
                return;
            }
            ToastUtils.show(this.clickListener.adapterListener.fragment.getActivity(), optString);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.clickListener.adapterListener.fragment.getActivity(), "数据加载出错");
        }
    }
}
