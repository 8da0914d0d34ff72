/*
 * Confirm handler for the clear-cache dialog on the settings page. It clears the cache, shows the
 * new size, then closes activity.dialog.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.myview.CustomDialog;
import com.welrozo.app.android.utils.CacheUtils;

class ClearCacheDialogListener implements CustomDialog.ConfirmListener {
    final SettingActivity activity;

    ClearCacheDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // 点击确定后清除缓存并关闭dialog
        try {
            CacheUtils.clear(activity);
            activity.size.setText(CacheUtils.getCacheSize(activity));		// 更新缓存空间
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the dialog still closes when clearing or measuring the
        // cache throws.
        activity.dialog.dismiss();
    }
}
