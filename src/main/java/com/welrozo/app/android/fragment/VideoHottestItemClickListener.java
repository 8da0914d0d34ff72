/*
 * Opens the video detail screen for the tapped row of the hottest-videos list, passing that row's
 * video id.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.VideoDetailActivity;

class VideoHottestItemClickListener implements BaseQuickAdapter.OnItemClickListener
{
    final VideoListHottestFragment fragment;
    
    VideoHottestItemClickListener(final VideoListHottestFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final Intent intent = new Intent(this.fragment.getContext(), VideoDetailActivity.class);
        // The adapter position indexes the fragment's videos list directly, so the two lists must
        // stay aligned, with no header rows shifting positions.
        intent.putExtra("id", this.fragment.videos.get(n).getId());
        this.fragment.startActivity(intent);
    }
}
