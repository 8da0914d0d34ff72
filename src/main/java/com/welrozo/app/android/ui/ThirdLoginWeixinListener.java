/*
 * When the login step completes, shows the activity's loading dialog and calls its unbindOauth
 * with "weixin". Cancelling does nothing.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ThirdLoginCallback;

class ThirdLoginWeixinListener implements ThirdLoginCallback {
  final ThirdLoginListActivity activity;

  ThirdLoginWeixinListener(ThirdLoginListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLogin() {
    activity.loadingDialog.show();
    activity.unbindOauth("weixin");
  }

  @Override
  public void onCancel() {
  }
}
