/*
 * Applies the result of a collect-toggle request to one list row. On code 0 it flips the item's
 * collected flag, moves its collect count by one, and redraws that row in the fragment's
 * mFollowAdapter. Any other code shows the server's msg. The item, row and fragment are reached
 * through CollectClickListener2's item, holder and adapter fields.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class LikeCallback extends StringCallback {
    final CollectClickListener2 holder;

    LikeCallback(CollectClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Response<String> response){
        super.onError(response);
        ToastUtils.show(this.holder.adapter.fragment.getActivity(), "失败");
    }

    @Override
    public void onSuccess(Response<String> response){
        try {
            JSONObject respObj = new JSONObject(response.body());
            // optInt returns 0 when the code key is absent, which takes the success branch.
            int code = respObj.optInt("code");
            String msg = respObj.optString("msg");
            if (code == 0) {
                // The new state is derived from the current flag. For example, collected with 12
                // becomes uncollected with 11, so a repeated success toggles the item back.
                if (this.holder.item.getCollected()) {
                    this.holder.item.setCollected(false);
                    this.holder.item.setCollectNum(this.holder.item.getCollectNum() - 1);
                } else {
                    this.holder.item.setCollected(true);
                    this.holder.item.setCollectNum(this.holder.item.getCollectNum() + 1);
                }

                // Only the tapped row is redrawn, at the view holder's current position.
                this.holder.adapter.fragment.mFollowAdapter.notifyItemChanged(this.holder.holder.getPosition());
            } else {
                ToastUtils.show(this.holder.adapter.fragment.getActivity(), msg);
            }
        } catch (Exception e) {
            // Malformed JSON is logged, shows a generic toast, and leaves the item untouched.
            e.printStackTrace();
            ToastUtils.show(this.holder.adapter.fragment.getActivity(), "数据加载出错");
        }

    }
}
