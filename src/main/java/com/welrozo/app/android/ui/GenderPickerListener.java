/*
 * Takes the row chosen in the gender picker and writes that entry of activity.genders into both
 * the on-screen label and the shared user data, which onBackPressed later reads from the label and
 * sends.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

/**
 * 性别选择监听器
 */
class GenderPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final PersonalInfoActivity activity;

    GenderPickerListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        activity.gende.setText(activity.genders.get(options1));
        activity.userInfo.getData().setGender(activity.genders.get(options1));
    }
}
