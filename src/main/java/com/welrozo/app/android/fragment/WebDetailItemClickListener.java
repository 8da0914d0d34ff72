/*
 * Opens WebDetailActivity for a tapped row of MatchDetailFragment's list2, passing its iframe url,
 * news id, title, picture and share link, plus a fixed type of 0.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.WebDetailActivity;

class WebDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MatchDetailFragment fragment;

    WebDetailItemClickListener(MatchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getContext(), WebDetailActivity.class);
        intent.putExtra("url", fragment.list2.get(position).getAppIframe());
        intent.putExtra("id", fragment.list2.get(position).getNewsId());
        intent.putExtra("type", 0);
        intent.putExtra("title", fragment.list2.get(position).getTitle());
        intent.putExtra("pic", fragment.list2.get(position).getPic());
        intent.putExtra("share_link", fragment.list2.get(position).getShareLink());
        fragment.startActivity(intent);
    }
}
