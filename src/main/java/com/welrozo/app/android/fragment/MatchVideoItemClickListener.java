/*
 * Opens VideoDetailActivity for the tapped video and passes that video's id.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.VideoDetailActivity;

class MatchVideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MatchDetailOneFragment fragment;

    MatchVideoItemClickListener(MatchDetailOneFragment paramMatchDetailOneFragment) {
        fragment = paramMatchDetailOneFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter paramBaseQuickAdapter, View paramView, int paramInt) {
        Intent localIntent = new Intent(fragment.getContext(), VideoDetailActivity.class);
        // The clicked position indexes fragment.videos directly, so the adapter's item order must
        // match that list with no extra header rows.
        localIntent.putExtra("id", fragment.videos.get(paramInt).getId());
        fragment.startActivity(localIntent);
    }
}
