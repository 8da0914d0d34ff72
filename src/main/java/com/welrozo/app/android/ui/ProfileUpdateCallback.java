/*
 * Handles the reply to a profile update. Every outcome dismisses the loading dialog and closes the
 * screen; a network error, a nonzero code or an unreadable body first toast a message.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class ProfileUpdateCallback extends StringCallback {
  final PersonalInfoActivity activity;

  ProfileUpdateCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Response<String> response) {
    super.onError(response);
    activity.loadingDialog.dismiss();
    ToastUtils.show(activity, "失败，修改信息未成功");
    activity.finish();
  }

  @Override
  public void onSuccess(Response<String> response) {
    // Dismissed before parsing, so the dialog closes even when the body cannot be read.
    activity.loadingDialog.dismiss();
    try {
    JSONObject json=new JSONObject(response.body());
    int code=json.optInt("code");
    String msg=json.optString("msg");
    if(code==0){
      activity.finish();
    }else{
      ToastUtils.show(activity, msg);
      activity.finish();
    }
  } catch (Exception e) {
    ToastUtils.show(activity, "数据异常，修改信息未成功");
    activity.finish();
  }
  }
}
