/*
 * Handles the server reply to a collect toggle on a hottest-list item. A reply with code 0 flips
 * the item's collected flag, moves its count by one and redraws that row; any other code shows the
 * server message.
 */
package com.welrozo.app.android.fragment;

import org.json.JSONObject;

import com.welrozo.app.android.utils.ToastUtils;

class LikeCallback2 extends com.lzy.okgo.callback.StringCallback {
    final HottestCollectClickListener holder;

    LikeCallback2(HottestCollectClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            JSONObject object = new JSONObject(response.body());
            int code = object.optInt("code");
            String msg = object.optString("msg");
            // Example: an item that is collected with a count of 12 becomes not collected with 11;
            // an uncollected item with 12 becomes collected with 13.
            if (code == 0) {
                if (holder.item.isCollected()){
                    holder.item.setCollected(false);
                    holder.item.setCollectNum(holder.item.getCollectNum() - 1);
                }else {
                    holder.item.setCollected(true);
                    holder.item.setCollectNum(holder.item.getCollectNum() + 1);
                }
                // Only the row at the holder's position is redrawn, so the change shows without
                // rebinding the whole list.
                holder.adapter.fragment.adapter.notifyItemChanged(holder.holder.getPosition());
            } else {
                ToastUtils.show(holder.adapter.fragment.getActivity(), msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(holder.adapter.fragment.getActivity(), "数据加载出错");
        }
    }
}
