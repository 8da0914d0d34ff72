package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.WebDetailActivity;

/**
 * Opens a followed item in WebDetailActivity; position must index fragment.followItems.
 */
class WebDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MatchDetailFragment fragment;

    WebDetailItemClickListener(MatchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getContext(), WebDetailActivity.class);
        intent.putExtra("url", fragment.followItems.get(position).getUrl());
        intent.putExtra("id", fragment.followItems.get(position).getId());
        // Type 0 is always passed for this list.
        intent.putExtra("type", 0);
        intent.putExtra("title", fragment.followItems.get(position).getTitle());
        intent.putExtra("pic", fragment.followItems.get(position).getPic());
        intent.putExtra("share_link", fragment.followItems.get(position).getShareLink());
        fragment.startActivity(intent);
    }
}
