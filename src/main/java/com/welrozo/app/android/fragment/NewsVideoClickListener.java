/*
 * Routes a tap in the team news list by the tapped item's content type. Items typed "news" open
 * the web detail screen with the url, id, title, picture and share link, plus a fixed type of 0.
 * Every other type opens the video detail screen with only the id. The item is read from the
 * fragment's newsList at the tapped position.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.VideoDetailActivity;
import com.welrozo.app.android.ui.WebDetailActivity;

class NewsVideoClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeamDetailFourFragment object;

    NewsVideoClickListener(TeamDetailFourFragment baseFragment) {
        this.object = baseFragment;

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The comparison is exact and case-sensitive, so any value other than "news", such as
        // "News", goes to the video screen.
        if(object.newsList.get(position).getContType().equals("news")) {
            intent.setClass(object.getContext(), WebDetailActivity.class);
            intent.putExtra("url", object.newsList.get(position).getAppIframe());
            intent.putExtra("id", object.newsList.get(position).getId());
            intent.putExtra("type", 0);
            intent.putExtra("title",object.newsList.get(position).getTitle());
            intent.putExtra("pic",object.newsList.get(position).getPic());
            intent.putExtra("share_link",object.newsList.get(position).getShareLink());
            object.startActivity(intent);
        }else{
            intent.setClass(object.getContext(), VideoDetailActivity.class);
            intent.putExtra("id", object.newsList.get(position).getId());
            object.startActivity(intent);
        }
    }
}
