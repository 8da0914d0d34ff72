/*
 * Handles the server reply to a collect toggle sent by ClassOneCollectClickListener. When the
 * server reports success, it flips the item's collected flag and count locally. It reads the item,
 * holder and adapter from the listener that created it and redraws only that row.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;

import org.json.JSONObject;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class ClassOneCollectCallback extends StringCallback
{
    final ClassOneCollectClickListener listener;
    
    ClassOneCollectCallback(final ClassOneCollectClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onError(final Response<String> response) {
        super.onError(response);
        // Network failures show a fixed toast and leave the item untouched.
        ToastUtils.show(this.listener.adapter.fragment.getActivity(), "失败");
    }
    
    @Override
    public void onSuccess(final Response<String> response) {
        try {
            final JSONObject jsonObject = new JSONObject(response.body());
            final int optInt = jsonObject.optInt("code");
            final String optString = jsonObject.optString("msg");
            // Code 0 means success. The local state is flipped rather than re-read, so it must
            // match what the request toggled; for example, collected with 5 becomes not collected
            // with 4.
            if (optInt == 0) {
                if (this.listener.item.isCollected()) {
                    this.listener.item.setCollected(false);
                    this.listener.item.setCollectNum(-1 + this.listener.item.getCollectNum());
                }
                else {
                    this.listener.item.setCollected(true);
                    this.listener.item.setCollectNum(1 + this.listener.item.getCollectNum());
                }
                // Only the clicked row is rebound, using the holder's current position.
                this.listener.adapter.fragment.adapter.notifyItemChanged(this.listener.holder.getPosition());
            }
            else {
                ToastUtils.show(this.listener.adapter.fragment.getActivity(), optString);
            }
        }
        catch (Exception ex) {
            // A body that is not JSON lands here and shows the fixed load-error toast.
            ex.printStackTrace();
            ToastUtils.show(this.listener.adapter.fragment.getActivity(), "数据加载出错");
        }
    }
}
