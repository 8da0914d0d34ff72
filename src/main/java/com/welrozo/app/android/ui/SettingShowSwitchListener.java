/*
 * Saves the switch's checked state under the "isShow" preference each time it changes. The two
 * branches store exactly the value of isChecked and do nothing else.
 */
package com.welrozo.app.android.ui;

import android.widget.CompoundButton;

import com.welrozo.app.android.utils.SpUtils;

class SettingShowSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingShowSwitchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            SpUtils.put("isShow", true);
        } else {
            SpUtils.put("isShow", false);
        }
    }
}
