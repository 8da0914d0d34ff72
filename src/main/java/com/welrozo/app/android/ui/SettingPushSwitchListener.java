/*
 * Keeps push delivery and its saved preference in step with a switch. Checking it resumes JPush
 * and stores true under "pref_key_push"; unchecking it stops JPush and stores false.
 */
package com.welrozo.app.android.ui;

import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.welrozo.app.android.utils.SpUtils;

class SettingPushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingPushSwitchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            JPushInterface.resumePush(this.activity.getApplicationContext());
            SpUtils.put("pref_key_push", true);
            // The return keeps the checked case from falling through to stopPush.
            return;
        }

        JPushInterface.stopPush(this.activity.getApplicationContext());
        SpUtils.put("pref_key_push", false);
    }
}
