/*
 * Handles a date chosen in the birthday picker. The formatted date is written to the birthday text
 * view and to the cached user info, and the user info data must be non-null.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

class PersonalInfoDateSelectListener implements TimePickerView.OnTimeSelectListener {
  final PersonalInfoActivity activity;

  PersonalInfoDateSelectListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date p0, View p1) {
    activity.brithDay.setText(PersonalInfoActivity.formatDate(p0));
    // The date is formatted a second time here, so the view text and the stored birthday use the
    // same format.
    activity.userInfo.getData().setBirthday(PersonalInfoActivity.formatDate(p0));
  }
}
