package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.NewsFeedResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

class AtlasPageCallback extends e_2 {
  final AtlasActivity activity;

  final int loadType;

  AtlasPageCallback(AtlasActivity activity, int loadType) {
    this.activity = activity;
    this.loadType = loadType;
  }

  @Override
  public void a(g_2<String> response) {
    super.a(response);
    activity.loadingDialog.dismiss();
  }

  @Override
  public void b(g_2<String> response) {
    activity.loadingDialog.dismiss();
    try {
      if (loadType == 1) {
        // 加载更多
        activity.refreshLayout.c(2000);
      } else {
        // 刷新
        activity.albums.clear();
        activity.refreshLayout.d(2000);
      }
      NewsFeedResponse result = GsonProvider.create().a(response.a(), NewsFeedResponse.class);
      if (result.getCode() == 0) {
        activity.albums.addAll(result.getData().getItems());
        activity.albumAdapter.notifyDataSetChanged();
      } else {
        ToastUtils.show(activity, result.getMsg());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
