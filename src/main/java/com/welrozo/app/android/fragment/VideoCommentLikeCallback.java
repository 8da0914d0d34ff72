/*
 * Applies the reply to a like request for one comment in VideoCommentFragment. Both the error and
 * success paths dismiss the fragment's loading dialog. Code 0 updates the comment at the stored
 * position and redraws that row, other codes show the server's message, and failures show a fixed
 * toast.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class VideoCommentLikeCallback extends StringCallback {
    final VideoCommentFragment fragment;
    /**
     * Index into fragment.comments, taken when the request was made; the list must still hold that
     * comment when the reply arrives.
     */
    final int position;

    VideoCommentLikeCallback(VideoCommentFragment videoCommentFragment, int position) {
        this.fragment=videoCommentFragment;
        this.position=position;
    }

    @Override
    public void onError(Response<String> response) {
        this.fragment.loadingDialog.dismiss();
        super.onError(response);
        ToastUtils.show(this.fragment.getContext(), "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            // The dialog is dismissed before parsing so it closes even when the body is malformed.
            this.fragment.loadingDialog.dismiss();
            JSONObject jSONObject = new JSONObject((String) response.body());
            int optInt = jSONObject.optInt("code");
            String optString = jSONObject.optString("msg");
            // Example: a comment with gooded 5 becomes light 1 and gooded 6 on add, or light 0 and
            // gooded 4 otherwise. A reply with no data object throws inside the try and shows the
            // error toast.
            if (optInt == 0) {
                // "add" means the comment is now liked, anything else means the like was removed
                if (jSONObject.optJSONObject("data").optString("light_way").equals("add")) {
                    this.fragment.comments.get(this.position).setLight(1);
                    this.fragment.comments.get(this.position).setGooded(this.fragment.comments.get(this.position).getGooded() + 1);
                } else {
                    this.fragment.comments.get(this.position).setLight(0);
                    this.fragment.comments.get(this.position).setGooded(this.fragment.comments.get(this.position).getGooded() - 1);
                }
                this.fragment.commentAdapter.notifyItemChanged(this.position);
                return;
            }
            ToastUtils.show(this.fragment.getContext(), optString);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.fragment.getContext(), "数据加载出错");
        }
    }
}
