/*
 * Applies the result of a collect toggle on the newest-follow feed. On code 0 the item's collected
 * flag is inverted and its count moves by one; otherwise the server message is shown. It reaches
 * the item, holder and fragment through CollectClickListener6 and redraws only that row of the
 * follow adapter.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;

import org.json.JSONObject;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class NewestCollectCallback extends StringCallback
{
    final CollectClickListener6 listener;
    
    NewestCollectCallback(final CollectClickListener6 listener) {
        this.listener = listener;
    }
    
    /**
     * There is no onError override here, so network failures get only the base callback's handling
     * and the item stays unchanged.
     */
    @Override
    public void onSuccess(final Response<String> response) {
        try {
            final JSONObject jsonObject = new JSONObject(response.body());
            final int optInt = jsonObject.optInt("code");
            final String optString = jsonObject.optString("msg");
            if (optInt == 0) {
                // Example: an item not collected with a count of 2 becomes collected with 3.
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
            // Unparseable bodies show the fixed load-error toast.
            ex.printStackTrace();
            ToastUtils.show(this.listener.adapter.fragment.getActivity(), "数据加载出错");
        }
    }
}
