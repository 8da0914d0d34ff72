/*
 * Opens VideoDetailActivity for the tapped row of the video results in the search screen and
 * passes that video's id as the "id" extra.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class VideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchResultActivity activity;

    VideoItemClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.activity, VideoDetailActivity.class);
        // position indexes activity.videoItems, so that list must match the adapter's data or get
        // throws for an out-of-range index.
        intent.putExtra("id", this.activity.videoItems.get(position).getId());
        this.activity.startActivity(intent);
    }
}
