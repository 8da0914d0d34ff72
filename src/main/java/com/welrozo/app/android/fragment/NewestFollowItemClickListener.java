/*
 * Opens the web detail screen for a tapped entry in the follow feed, after logging an analytics
 * event for the tap.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.WebDetailActivity;

class NewestFollowItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewestFollowFragment fragment;

    NewestFollowItemClickListener(NewestFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The event is logged on every tap, including taps on items that then open nothing.
        com.umeng.analytics.MobclickAgent.onEvent(this.fragment.getActivity(), "SpecialColumn");
        // Only "news" items navigate, and a null type throws because equals is called on it. The
        // extras are the url, id, a fixed type of 0, title, picture and share link.
        if (this.fragment.follows.get(position).getContType().equals("news")) {
            Intent intent = new Intent(this.fragment.getContext(), WebDetailActivity.class);
            intent.putExtra("url", this.fragment.follows.get(position).getAppIframe());
            intent.putExtra("id", this.fragment.follows.get(position).getId());
            intent.putExtra("type", 0);
            intent.putExtra("title", this.fragment.follows.get(position).getTitle());
            intent.putExtra("pic", this.fragment.follows.get(position).getPic());
            intent.putExtra("share_link", this.fragment.follows.get(position).getShareLink());
            this.fragment.startActivity(intent);
        }
    }
}
