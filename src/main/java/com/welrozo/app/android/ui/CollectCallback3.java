/*
 * Handles the reply to a collect toggle on the video detail screen. On code 0 it sets the shown
 * count and icon from the state held before the request, then writes the new count and flipped
 * flag back into detail's data. Otherwise the server message is toasted, and a parse or data error
 * shows a load-error toast.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class CollectCallback3 extends StringCallback {
    final VideoDetailActivity activity;

    CollectCallback3(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {

            JSONObject json=new JSONObject(response.body());
            int code=json.optInt("code");
            String msg=json.optString("msg");
            if(code==0){
                // The shown number is derived from detail's stored count, which then takes the new
                // state, so the next tap toggles back.
                if(activity.detail.getData().getCollected()){
                    activity.collCount.setText(String.valueOf(activity.detail.getData().getCollectNum()-1));;
                    activity.collectionIv.setImageResource(R.mipmap.list_icon_collection_nor); ;
                }else{
                    activity.collCount.setText(String.valueOf(activity.detail.getData().getCollectNum()+1));;
                    activity.collectionIv.setImageResource(R.mipmap.list_icon_collection_hig);
                }
                // Must run before the flip below because it reads the old flag: a collected item
                // with 10 stores 9, an uncollected one with 10 stores 11.
                activity.detail.getData().setCollectNum(activity.detail.getData().getCollectNum() + (activity.detail.getData().getCollected() ? -1 : 1));
                activity.detail.getData().setCollected(!activity.detail.getData().getCollected());
            }else{
                ToastUtils.show(activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
