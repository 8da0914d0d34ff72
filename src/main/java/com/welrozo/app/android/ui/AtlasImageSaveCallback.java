/*
 * Receives a downloaded bitmap, passes it to the activity's saveBitmap with a fixed folder under
 * the external storage root as the target, and then shows a short confirmation toast.
 */
package com.welrozo.app.android.ui;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

class AtlasImageSaveCallback extends BitmapCallback {
  final AtlasDetailActivity activity;

  AtlasImageSaveCallback(AtlasDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Response<Bitmap> response) {
    super.onError(response);
  }

  @Override
  public void onSuccess(Response<Bitmap> response) {
    activity.saveBitmap(response.body(), Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "NFLPhoto");
    Toast.makeText(activity,"图片保存成功",Toast.LENGTH_SHORT).show();
  }
}
