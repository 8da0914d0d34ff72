package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

/**
 * Every outcome dismisses the loading dialog and finishes the activity; only the toast differs.
 */
class ProfileUpdateCallback extends e_2 {
  final PersonalInfoActivity activity;

  ProfileUpdateCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(g_2<String> response) {
    super.a(response);
    activity.loadingDialog.dismiss();
    ToastUtils.show(activity, "失败，修改信息未成功");
    activity.finish();
  }

  @Override
  public void b(g_2<String> response) {
    activity.loadingDialog.dismiss();
    try {
    JSONObject json=new JSONObject(response.a());
    int code=json.optInt("code");
    String msg=json.optString("msg");
    // optInt returns 0 when "code" is absent, so a response without a code counts as success.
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
