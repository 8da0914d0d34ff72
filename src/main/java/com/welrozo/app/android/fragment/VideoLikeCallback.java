/*
 * Applies the reply to a collect request for one entry of VideoRecommendFragment's recommendList,
 * identified by the position given at construction. The loading dialog is dismissed on both error
 * and success. On code 0 the entry's collected flag is flipped, its count moves one step with it,
 * and only that row is redrawn. A non-zero code shows the server's msg, and a parse failure shows
 * a fixed toast.
 */
package com.welrozo.app.android.fragment;

import org.json.JSONObject;

import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class VideoLikeCallback extends StringCallback{
    final VideoRecommendFragment fragment;
    final  int position;

    VideoLikeCallback(VideoRecommendFragment videoRecommendFragment,int position) {
        this.fragment=videoRecommendFragment;
        this.position=position;
    }


    // request failed
    @Override
    public void onError(Response<String> exception) {
        super.onError(exception);
        fragment.loadingDialog.dismiss();
    }

    // request succeeded
    @Override
    public void onSuccess(Response<String> response) {
        fragment.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                // Example: a collected entry with count 8 becomes uncollected with 7, and an
                // uncollected one with 7 becomes collected with 8.
                if (fragment.recommendList.get(position).getCollected()) {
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
