package com.welrozo.app.android.ui;

import cn.finalteam.galleryfinal.a.b_2;
import cn.finalteam.galleryfinal.g_2;

import java.util.List;

class PhotoSelectCallback implements g_2.a_2 {
  final PersonalInfoActivity activity;

  PhotoSelectCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(int i, List<b_2> photoInfoList) {
    if (photoInfoList != null) {
      activity.uploadAvatar(photoInfoList.get(0).c());
    }
  }

  @Override
  public void a(int i, String s) {
  }
}
