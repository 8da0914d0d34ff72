/*
 * Handles the server reply to a collect toggle sent by CollectClickListener7. It parses the JSON
 * body. On code 0 it flips the item's collected flag, moves its count the same way and redraws
 * that row; on any other code it shows the server's message.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;

import org.json.JSONObject;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class CollectCallback3 extends StringCallback{
    /**
     * The listener that sent the request; through it the callback reaches the item, its row holder
     * and the fragment's adapter.
     */
    final CollectClickListener7 holder;

    CollectCallback3(CollectClickListener7 collectClickListener) {
        this.holder = collectClickListener;

    }

    @Override public void onSuccess(Response<String> response) {
        try{
            JSONObject json = new JSONObject(response.body());
            int code = json.optInt("code");
            String msg = json.optString("msg");
            // Code 0 means success, and the count follows the flag: an item collected with 5
            // becomes uncollected with 4, and an uncollected item with 5 becomes collected with 6.
            if(code==0){
                if(holder.item.isCollected()){
                    holder.item.setCollected(false);
                    holder.item.setCollectNum(holder.item.getCollectNum() - 1);
                }else{
                    holder.item.setCollected(true);
                    holder.item.setCollectNum(holder.item.getCollectNum() + 1);
                }
                // Only the row at the holder's current position is redrawn, not the whole list.
                holder.adapter.fragment.adapter.notifyItemChanged(holder.holder.getPosition());
            }else{
                ToastUtils.show(holder.adapter.fragment.getActivity(),msg);
            }
        }catch(Exception e){
            // A body that isn't valid JSON, or any exception during the update, ends here with a
            // fixed error toast and leaves the item unchanged.
            e.printStackTrace();
            ToastUtils.show(holder.adapter.fragment.getActivity(),"数据加载出错");
        }
    }
}
