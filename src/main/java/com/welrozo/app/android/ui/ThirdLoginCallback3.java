/*
 * Handles a server reply for ThirdLoginListActivity. On code 0 it reloads the list of bound
 * accounts and shows the data's message; otherwise it shows the top-level msg.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class ThirdLoginCallback3 extends StringCallback {
  final ThirdLoginListActivity activity;

  ThirdLoginCallback3(ThirdLoginListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Response<String> response) {
    activity.loadingDialog.dismiss();
    super.onError(response);
    ToastUtils.show(activity, "失败");
  }

  @Override
  public void onSuccess(Response<String> response) {
    activity.loadingDialog.dismiss();
    try {
      JSONObject jsonObject = new JSONObject(response.body());
      // optInt gives 0 when code is absent, so such a body takes the success path; if data is also
      // missing, the call on null throws into the catch.
      int code = jsonObject.optInt("code");
      String msg = jsonObject.optString("msg");
      if (code == 0) {
        JSONObject data = jsonObject.optJSONObject("data");
        String md = data.optString("msg");
        activity.loadOauthList();
        ToastUtils.show(activity, md);
      } else {
        ToastUtils.show(activity, msg);
      }
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.show(activity, "数据加载出错");
    }
  }
}
