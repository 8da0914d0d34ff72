package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

class ThirdLoginCallback extends e_2 {
  final ThirdLoginListActivity activity;

  ThirdLoginCallback(ThirdLoginListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(g_2<String> response) {
    activity.loadingDialog.dismiss();
    super.a(response);
    ToastUtils.show(activity, "失败");
  }

  @Override
  public void b(g_2<String> response) {
    activity.loadingDialog.dismiss();
    try {
      JSONObject jsonObject = new JSONObject(response.a());
      int result = jsonObject.optInt("code");
      JSONObject data = jsonObject.optJSONObject("data");
      String msg = data.optString("msg");
      if (result == 0) {
        activity.loadOauthList();

        ToastUtils.show(activity, msg);
      } else {
        ToastUtils.show(activity, msg);
      }
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.show(activity, "数据加载出错");
    }
  }
}
