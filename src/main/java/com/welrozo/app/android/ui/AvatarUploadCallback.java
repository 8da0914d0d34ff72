/*
 * Handles the server reply to an avatar upload from PersonalInfoActivity: when the JSON code is 0
 * it loads the returned avatar URL into the activity's headImage and then refreshes the user info.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.app.App;
import com.welrozo.app.android.utils.ImageLoader2;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadCallback extends StringCallback {
  final PersonalInfoActivity activity;

  AvatarUploadCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<String> response) {
    try {
      JSONObject object = new JSONObject(response.body());
      int code = object.optInt("code");
      // Any other code is ignored without feedback, and parse errors are only printed.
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
