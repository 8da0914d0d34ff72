package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

class CommentCallback2 extends e_2 {
    final WebDetailActivity activity;

    CommentCallback2(WebDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        activity.loadingDialog.dismiss();
        super.a(response);
    }

    @Override
    public void b(g_2<String> response) {
        try {
            activity.loadingDialog.dismiss();
            JSONObject jsonObject = new JSONObject(response.a());
            int code = jsonObject.optInt("code");
            if (code == 0) {
                ToastUtils.show(activity, "评论成功");
                activity.comment.setText("");
                // 立即刷新
                activity.webView.reload();
                activity.webView.refresh();
            } else {
                ToastUtils.show(activity, "评论失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
