/*
 * Receives third-party sign-in results for ThirdLoginListActivity and passes the account on to
 * bindOauth. On completion it stores the platform's user id in currentType and picks the platform
 * key. onError and onCancel only show a toast, because the loading dialog is shown only in
 * onComplete.
 */
package com.welrozo.app.android.ui;

import android.util.Log;
import android.widget.Toast;

import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ThirdLoginAuthListener implements UMAuthListener {
  final ThirdLoginListActivity activity;

  ThirdLoginAuthListener(ThirdLoginListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA platform) {

  }

  @Override
  public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
    activity.loadingDialog.show();
    if (platform == SHARE_MEDIA.WEIXIN) {
      // Weixin identifies the user by unionid; other platforms use uid.
      activity.currentType = map.get("unionid");
    } else {
      activity.currentType = map.get("uid");
    }
    // With no id, the dialog is closed and the method returns before the success toast.
    if (!TextUtils.isEmpty(activity.currentType)) {
      if (platform == SHARE_MEDIA.WEIXIN) {
        activity.bindOauth("weixin", activity.currentType, map.get("name"), map.get("iconurl"));
      } else if (platform == SHARE_MEDIA.QQ) {
        activity.bindOauth("qq", activity.currentType, map.get("name"), map.get("iconurl"));
      } else {
        activity.bindOauth("weibo", activity.currentType, map.get("name"), map.get("iconurl"));
      }
    } else {
      activity.loadingDialog.dismiss();
      Toast.makeText(activity.getApplicationContext(), "暂无法使用该登录方式", Toast.LENGTH_SHORT).show();
      return;
    }
    Toast.makeText(activity.getApplicationContext(), "授权成功", Toast.LENGTH_SHORT).show();
    Log.i("第三方信息", platform.toString() + map.get("openid") + map.get("name") + map.get("iconurl"));
  }

  @Override
  public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
    Toast.makeText(activity, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
  }

  @Override
  public void onCancel(SHARE_MEDIA platform, int i) {
    Toast.makeText(activity, "取消了", Toast.LENGTH_LONG).show();
  }
}
