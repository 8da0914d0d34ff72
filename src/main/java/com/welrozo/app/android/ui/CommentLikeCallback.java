/*
 * Applies the server's answer to a like toggle on one comment. The comment is identified by the
 * list index captured when the request was made, so comments must keep that order until the reply
 * arrives. Code 0 updates that comment and redraws only its row, while other codes show msg.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class CommentLikeCallback extends StringCallback {
    final AllCommentActivity activity;
    final int position;

    CommentLikeCallback(AllCommentActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onError(Response<String> response) {
        activity.loadingDialog.dismiss();
        super.onError(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            activity.loadingDialog.dismiss();
            JSONObject object = new JSONObject(response.body());
            int code = object.optInt("code");
            String msg = object.optString("msg");
            JSONObject data = object.optJSONObject("data");
            if (code == 0) {
                // For example, light_way "add" turns gooded 5 into 6 and sets light to 1; any
                // other value turns it into 4 and sets light to 0. A missing data object throws
                // here and shows the load-error toast.
                if (data.optString("light_way").equals("add")) {
                    activity.comments.get(position).setLight(1);
                    activity.comments.get(position).setGooded(activity.comments.get(position).getGooded() + 1);
                } else {
                    activity.comments.get(position).setLight(0);
                    activity.comments.get(position).setGooded(activity.comments.get(position).getGooded() - 1);
                }
                activity.commentAdapter.notifyItemChanged(position);
            } else {
                ToastUtils.show(activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
