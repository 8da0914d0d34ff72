package com.welrozo.app.android.fragment;

import org.json.JSONObject;

import com.welrozo.app.android.utils.ToastUtils;
import d.g.a.c.e_2;
import d.g.a.j.g_2;

class VideoLikeCallback extends e_2{
    final VideoRecommendFragment fragment;
    final  int position;

    VideoLikeCallback(VideoRecommendFragment videoRecommendFragment,int position) {
        this.fragment=videoRecommendFragment;
        this.position=position;
    }


    // request failed
    @Override
    public void a(g_2<String> exception) {
        super.a(exception);
        fragment.loadingDialog.dismiss();
    }

    // request succeeded
    @Override
    public void b(g_2<String> response) {
        fragment.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.a());
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                if (fragment.recommendList.get(position).isCollected()) {
                    fragment.recommendList.get(position).setCollectNum(fragment.recommendList.get(position).getCollectNum() - 1);
                    fragment.recommendList.get(position).setCollected(false);
                } else {
                    fragment.recommendList.get(position).setCollected(true);
                    fragment.recommendList.get(position).setCollectNum(fragment.recommendList.get(position).getCollectNum() + 1);
                }
                fragment.adapter.notifyItemChanged(position);
            } else {
                ToastUtils.show(fragment.getContext(), msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(fragment.getContext(), "数据加载出错");

        }
    }
}
