package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

class CommentCallback extends e_2 {
  final VideoDetailActivity activity;

  CommentCallback(VideoDetailActivity activity) {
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
      JSONObject object = new JSONObject(response.a());
      int code = object.optInt("code");
      if (code == 0) {
        activity.loadDetail();
        ToastUtils.show(activity, "评论成功");
        activity.comment.setText("");
      } else {
        ToastUtils.show(activity, "评论失败");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
