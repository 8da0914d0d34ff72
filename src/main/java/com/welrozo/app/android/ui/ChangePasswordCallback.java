/*
 * Handles the reply to a password-change request. A network error shows a toast. A JSON body with
 * code 0 ends the session and closes the screen. Any other code shows the server's msg text in the
 * activity's hint view.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.welrozo.app.android.app.App;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class ChangePasswordCallback extends StringCallback {
  final ChangePasswordActivity activity;

  ChangePasswordCallback(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Response<String> response) {
    super.onError(response);
    ToastUtils.show(activity, "失败");
  }

  @Override
  public void onSuccess(Response<String> response) {
    try {
      JSONObject jsonObject = new JSONObject(response.body());
      int code = jsonObject.optInt("code");
      String msg = jsonObject.optString("msg");
      // Only code 0 counts as success, and an absent code reads as 0 through optInt, so a body
      // without code is treated as success.
      if(code == 0) {
        ToastUtils.show(activity, "密码修改成功请重新登录");
        MessageDispatcher.getInstance().dispatchMessage("1");
        // Stored preferences are cleared, and the "Info" screen is finished when one is
        // registered, so the user must sign in again.
        SpUtils.clear();
        if(App.activityMap.get("Info") != null){
          App.finishActivities("Info");
        }
        activity.finish();
      } else {
        activity.hint.setVisibility(View.VISIBLE);
        activity.hint.setText(msg);
      }
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.show(activity, "数据加载出错");

    }
  }
}
