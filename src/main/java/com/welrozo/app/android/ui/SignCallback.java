package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.UserScoreResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

class SignCallback extends e_2 {
  final MySignActivity activity;

  SignCallback(MySignActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(g_2<String> response) {
    activity.loadingDialog.dismiss();
    super.a(response);
  }

  @Override
  public void b(g_2<String> response) {
    activity.loadingDialog.dismiss();
    try {
      UserScoreResponse userScoreResponse = GsonProvider.create().a(response.a(), UserScoreResponse.class);
      if (userScoreResponse != null) {
        if (userScoreResponse.getCode() == 0) {
          ToastUtils.show(activity, "签到成功");
          activity.loadSignInfo();
        } else {
          ToastUtils.show(activity, userScoreResponse.getMsg());
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
