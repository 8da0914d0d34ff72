/*
 * Applies the server's reply to a collect request started by NewsLikeClickListener. On code 0 it
 * flips the item's collected flag, moves its count one step in the same direction, and redraws
 * that row. Any other code shows the server's msg. A body that fails to parse shows a fixed error
 * toast.
 */
package com.welrozo.app.android.fragment;

import org.json.JSONObject;

import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class NewsLikeCallback extends StringCallback{
    final NewsLikeClickListener listener;

    NewsLikeCallback(NewsLikeClickListener newsLikeClickListener) {
        this.listener=newsLikeClickListener;
    }

    // request succeeded
    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                // Example: a collected item with count 5 becomes uncollected with count 4.
                if (this.listener.item.isCollected()) {
                    this.listener.item.setCollected(false);
                    this.listener.item.setCollectNum(this.listener.item.getCollectNum() - 1);
                } else {
                    this.listener.item.setCollected(true);
                    this.listener.item.setCollectNum(this.listener.item.getCollectNum() + 1);
                }
                // Only this item's row is redrawn, at the position the captured holder reports
                // now.
                this.listener.adapter.fragment.adapter.notifyItemChanged(this.listener.holder.getPosition());
            } else {
                ToastUtils.show(this.listener.adapter.fragment.getActivity(), msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.listener.adapter.fragment.getActivity(), "数据加载出错");
        }
    }
}
