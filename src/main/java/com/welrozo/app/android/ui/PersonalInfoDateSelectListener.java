package com.welrozo.app.android.ui;

import android.view.View;

import d.a.a.d_2;

import java.util.Date;

/**
 * Writes the chosen date both to the birthday text and to the cached user data, using the same
 * format.
 */
class PersonalInfoDateSelectListener implements d_2.b_2 {
  final PersonalInfoActivity activity;

  PersonalInfoDateSelectListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Date p0, View p1) {
    activity.brithDay.setText(PersonalInfoActivity.formatDate(p0));
    // Assumes getData is not null; no check guards this call.
    activity.userInfo.getData().setBirthday(PersonalInfoActivity.formatDate(p0));
  }
}
