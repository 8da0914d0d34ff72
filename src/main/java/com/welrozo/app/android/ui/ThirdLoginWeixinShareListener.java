/*
 * On login, requests the user's platform info for SHARE_MEDIA.WEIXIN through UMShareAPI. The
 * result goes to the activity's authListener, and cancelling does nothing.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ThirdLoginCallback;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ThirdLoginWeixinShareListener implements ThirdLoginCallback {
  final ThirdLoginListActivity activity;

  ThirdLoginWeixinShareListener(ThirdLoginListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLogin() {
    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, activity.authListener);
  }

  @Override
  public void onCancel() {
  }
}
