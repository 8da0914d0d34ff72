/*
 * Handles the reply to a collect or uncollect request started by CollectClickListener. On code 0
 * it flips the item's collected flag, moves its count by one, and refreshes that row in the album
 * adapter. Any other code shows the server's msg.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class CollectCallback extends StringCallback {
    final CollectClickListener clickListener;

    CollectCallback(CollectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject object = new JSONObject(response.body());
            int code = object.optInt("code");
            String msg = object.optString("msg");
            // The local state is toggled rather than read from the reply, so it relies on the
            // request having toggled this same item. For example, collected with a count of 5
            // becomes uncollected with 4.
            if (code == 0) {
                if (clickListener.item.isCollected()) {
                    clickListener.item.setCollected(false);
                    clickListener.item.setCollectNum(clickListener.item.getCollectNum() - 1);
                } else {
                    clickListener.item.setCollected(true);
                    clickListener.item.setCollectNum(clickListener.item.getCollectNum() + 1);
                }
                clickListener.adapter.activity.albumAdapter.notifyItemChanged(clickListener.holder.getPosition());
            } else {
                ToastUtils.show(clickListener.adapter.activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
