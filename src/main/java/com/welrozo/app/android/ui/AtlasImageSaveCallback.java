package com.welrozo.app.android.ui;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import d.g.a.c.b_2;
import d.g.a.j.g_2;

import java.io.File;

/**
 * Saves a downloaded bitmap into an "NFLPhoto" path under external storage.
 */
class AtlasImageSaveCallback extends b_2 {
  final AtlasDetailActivity activity;

  AtlasImageSaveCallback(AtlasDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(g_2<Bitmap> response) {
    super.a(response);
  }

  @Override
  public void b(g_2<Bitmap> response) {
    // The success toast shows once saveBitmap returns, whatever the result of the save.
    activity.saveBitmap(response.a(), Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "NFLPhoto");
    Toast.makeText(activity,"图片保存成功",Toast.LENGTH_SHORT).show();
  }
}
