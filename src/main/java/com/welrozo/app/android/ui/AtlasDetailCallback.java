/*
 * Parses an album response and fills the atlas detail screen's photo pager from it. On a result
 * code of 0 it adds the album to the activity's albumInfo list and inflates one page per picture
 * into pageViews. It starts each image load, updates the count and collect widgets, and then gives
 * photoVP a new PhotoPagerAdapter. This callback writes albumInfo, pageViews and the widget fields
 * directly, so the activity must create them before the request completes.
 */
package com.welrozo.app.android.ui;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.welrozo.app.android.bean.AlbumResponse;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ImageLoader2;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import uk.co.senab.photoview.PhotoView;

class AtlasDetailCallback extends StringCallback {
  final AtlasDetailActivity activity;

  AtlasDetailCallback(AtlasDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<String> response) {
    AlbumResponse albumResponse = GsonProvider.create().fromJson(response.body().toString(), AlbumResponse.class);
    // Only a code of 0 changes the screen; any other code leaves every view as it was.
    if (albumResponse.getCode() == 0) {
      activity.albumInfo.add(albumResponse.getData());
      if (activity.albumInfo.size() > 0) {
        // Walks every album held in albumInfo. The count, collect number and icon are overwritten
        // for each album, so the last album's values stay on screen.
        for (int i = 0; i < activity.albumInfo.size(); i++) {
          for (int j = 0; j < activity.albumInfo.get(i).getList().size(); j++) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_photo_vp, null);
            PhotoView pvPhoto = (PhotoView) linearLayout.findViewById(R.id.imageView);
            activity.pageViews.add(linearLayout);
            ImageLoader2.loadImage(activity.getApplicationContext(), activity.albumInfo.get(i).getList().get(j).getPic(), pvPhoto);
          }
          activity.sumCount.setText("/" + String.valueOf(activity.albumInfo.get(i).getList().size()));
          activity.collCount.setText(String.valueOf(activity.albumInfo.get(i).getCollectNum()));
          if (activity.albumInfo.get(i).isCollected()) {
            activity.collectionIv.setImageResource(R.mipmap.nav_icon_collection_hig);
          } else {
            activity.collectionIv.setImageResource(R.mipmap.nav_icon_collection_normal);
          }

        }
      }
      // PhotoPagerAdapter is an inner class of the activity, hence the activity.new form. It is
      // created only after pageViews has been filled.
      PagerAdapter pagerAdapter = activity.new PhotoPagerAdapter();
      activity.photoVP.setAdapter(pagerAdapter);
      pagerAdapter.notifyDataSetChanged();
    }
  }
}
