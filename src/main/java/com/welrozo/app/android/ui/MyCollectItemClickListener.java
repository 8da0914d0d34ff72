/*
 * Opens the detail screen for a tapped favourite. The item at the tapped position in the
 * activity's items list is classified by its content-type string. Video, news and album items each
 * start a different activity with their own set of extras.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyCollectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyCollectActivity activity;

    MyCollectItemClickListener(MyCollectActivity myCollectActivity) {
        this.activity = myCollectActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent();
        String contType = this.activity.items.get(i).getContType();
        // Content type index: 0 = video, 1 = news, 2 = album
        int contentType = -1;
        // The hash comparison only narrows the choice and equals confirms it. Only the exact
        // strings "video", "news" and "album" pick an index; anything else keeps -1, and the tap
        // does nothing. A null type throws here.
        int hashCode = contType.hashCode();
        if (hashCode != 3377875) {
            if (hashCode != 92896879) {
                if (hashCode == 112202875 && contType.equals("video")) {
                    contentType = 0;
                }
            } else if (contType.equals("album")) {
                contentType = 2;
            }
        } else if (contType.equals("news")) {
            contentType = 1;
        }
        if (contentType == 0) {
            intent.setClass(this.activity, VideoDetailActivity.class);
            intent.putExtra("id", this.activity.items.get(i).getId());
            this.activity.startActivity(intent);
        } else if (contentType == 1) {
            // A news item, for example, goes to WebDetailActivity with its iframe url, id, title,
            // pic, share link and a fixed type of 0.
            intent.setClass(this.activity, WebDetailActivity.class);
            intent.putExtra("url", this.activity.items.get(i).getAppIframe());
            intent.putExtra("id", this.activity.items.get(i).getId());
            intent.putExtra("type", 0);
            intent.putExtra("title", this.activity.items.get(i).getTitle());
            intent.putExtra("pic", this.activity.items.get(i).getPic());
            intent.putExtra("share_link", this.activity.items.get(i).getShareLink());
            this.activity.startActivity(intent);
        } else if (contentType == 2) {
            intent.setClass(this.activity, AtlasDetailActivity.class);
            intent.putExtra("id", this.activity.items.get(i).getId());
            this.activity.startActivity(intent);
        }
    }
}
