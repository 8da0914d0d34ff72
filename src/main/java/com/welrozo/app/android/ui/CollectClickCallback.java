/*
 * Handles the reply to a collect toggle from a list row. On code 0 it flips the owner's item flag,
 * moves its count by one in the same direction and redraws that row; otherwise it toasts the
 * server message, or an error toast if parsing fails.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class CollectClickCallback extends StringCallback {
    final CollectClickListener3 owner;

    CollectClickCallback(CollectClickListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {  //解析返回的json对象
            JSONObject json=new JSONObject(response.body());
            int code=json.optInt("code");
            String msg=json.optString("msg");
            if(code==0){
                if(owner.item.isCollected()){
                    owner.item.setCollected(false);
                    owner.item.setCollectNum(owner.item.getCollectNum()-1);
                }else{
                    owner.item.setCollected(true);
                    owner.item.setCollectNum(owner.item.getCollectNum()+1);
                }
                // Only the row at the holder's position is rebound, so just that row shows the new
                // item state.
                owner.adapter.notifyItemChanged(owner.holder.getPosition());
            }else{
                ToastUtils.show(owner.adapter.activity, msg);

            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(owner.adapter.activity, "数据加载出错");
        }
    }
}
