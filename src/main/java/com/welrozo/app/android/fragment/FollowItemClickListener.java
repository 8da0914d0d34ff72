/*
 * Opens VideoDetailActivity for the tapped feed item and passes the item's id as the "id" extra.
 * The position indexes the fragment's videoList directly, so videoList must be the list the follow
 * adapter displays.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.VideoDetailActivity;

class FollowItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VideoListFollowFragment fragment;

    FollowItemClickListener(VideoListFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.fragment.getContext(), VideoDetailActivity.class);
        intent.putExtra("id", this.fragment.videoList.get(position).getId());
        this.fragment.startActivity(intent);
    }
}
