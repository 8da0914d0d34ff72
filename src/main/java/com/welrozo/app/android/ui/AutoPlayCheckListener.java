/*
 * Mirrors the auto-play switch on the settings page into two places: the static
 * ExposureTracker.autoPlay flag read in memory, and the "pref_key_auto_play" preference that
 * persists it.
 */
package com.welrozo.app.android.ui;

import android.widget.CompoundButton;

import com.welrozo.app.android.utils.ExposureTracker;
import com.welrozo.app.android.utils.SpUtils;

class AutoPlayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    AutoPlayCheckListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches write the value of isChecked, so the in-memory flag and the stored
        // preference stay equal.
        if (isChecked) {
            ExposureTracker.autoPlay = true;
            SpUtils.put("pref_key_auto_play", true);
        } else {
            ExposureTracker.autoPlay = false;
            SpUtils.put("pref_key_auto_play", false);
        }
    }
}
