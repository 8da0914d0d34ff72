/*
 * Handles a response on the third-party login list screen. It closes the loading dialog, reads
 * code and data.msg from the JSON, reloads the oauth list when code is 0 and shows msg in both
 * cases. A network error shows the toast 失败.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class ThirdLoginCallback extends StringCallback {
  final ThirdLoginListActivity activity;

  ThirdLoginCallback(ThirdLoginListActivity activity) {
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
      // optInt gives 0 when code is missing, which is then treated as success.
      int result = jsonObject.optInt("code");
      JSONObject data = jsonObject.optJSONObject("data");
      // When data is absent, optJSONObject returns null and this line throws, so control lands in
      // the catch and the load-error toast is shown.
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
