/*
 * When the login step completes, shows the activity's loading dialog and calls unbindOauth with
 * "qq". Cancelling does nothing.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ThirdLoginCallback;

class ThirdLoginQqListener implements ThirdLoginCallback {
  final ThirdLoginListActivity activity;

  ThirdLoginQqListener(ThirdLoginListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLogin() {
    activity.loadingDialog.show();
    activity.unbindOauth("qq");
  }

  @Override
  public void onCancel() {
  }
}
