package com.welrozo.app.android.ui;

import com.welrozo.app.android.app.App;
import com.welrozo.app.android.utils.ImageLoader2;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadCallback extends e_2 {
  final PersonalInfoActivity activity;

  AvatarUploadCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(g_2<String> response) {
    try {
      JSONObject object = new JSONObject(response.a());
      int code = object.optInt("code");
      if (code == 0) {
        String avatar = object.optString("avatar");
        ImageLoader2.loadImage(
            activity.getApplicationContext(), avatar, activity.headImage);
        App.fetchUserInfo();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
