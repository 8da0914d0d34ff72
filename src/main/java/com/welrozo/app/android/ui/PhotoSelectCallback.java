/*
 * Receives the gallery picker result for PersonalInfoActivity and starts an avatar upload with the
 * first chosen photo's path; a null list or a failure does nothing.
 */
package com.welrozo.app.android.ui;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.GalleryFinal;

import java.util.List;

class PhotoSelectCallback implements GalleryFinal.OnHanlderResultCallback {
  final PersonalInfoActivity activity;

  PhotoSelectCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onHanlderSuccess(int i, List<PhotoInfo> photoInfoList) {
    if (photoInfoList != null) {
      activity.uploadAvatar(photoInfoList.get(0).getPhotoPath());
    }
  }

  @Override
  public void onHanlderFailure(int i, String s) {
  }
}
