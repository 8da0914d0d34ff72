/*
 * Opens the web detail screen for a tapped news item of NewestNewsFragment and records a
 * "SpecialColumn" analytics event first.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.WebDetailActivity;

class NewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewestNewsFragment fragment;

    NewsItemClickListener(NewestNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "SpecialColumn");
        Intent intent = new Intent(fragment.getContext(), WebDetailActivity.class);
        // The adapter position indexes newsList directly, so the adapter must show newsList in the
        // same order and without extra rows. The extras carry the page address, id, title, picture
        // and share link of that entry, with type fixed at 0.
        intent.putExtra("url", fragment.newsList.get(position).getAppIframe());
        intent.putExtra("id", fragment.newsList.get(position).getId());
        intent.putExtra("type", 0);
        intent.putExtra("title", fragment.newsList.get(position).getTitle());
        intent.putExtra("pic", fragment.newsList.get(position).getPic());
        intent.putExtra("share_link", fragment.newsList.get(position).getShareLink());
        fragment.startActivity(intent);
    }
}
