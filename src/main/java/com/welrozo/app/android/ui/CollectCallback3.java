package com.welrozo.app.android.ui;

import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

/**
 * Updates VideoDetailActivity's collect count text and icon after a collect request.
 */
class CollectCallback3 extends e_2 {
    final VideoDetailActivity activity;

    CollectCallback3(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(g_2<String> response) {
        try {

            JSONObject json=new JSONObject(response.a());
            int code=json.optInt("code");
            String msg=json.optString("msg");
            // A missing "code" reads as 0 and counts as success.
            if(code==0){
                // The shown number is derived from detail's stored count. With a stored count of
                // 10, collected shows 9 and not collected shows 11.
                if(activity.detail.getData().isCollected()){
                    activity.collCount.setText(String.valueOf(activity.detail.getData().getCollectCount()-1));;
                    activity.collectionIv.setImageResource(R.mipmap.list_icon_collection_nor); ;
                }else{
                    activity.collCount.setText(String.valueOf(activity.detail.getData().getCollectCount()+1));;
                    activity.collectionIv.setImageResource(R.mipmap.list_icon_collection_hig);
                }
            }else{
                ToastUtils.show(activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
