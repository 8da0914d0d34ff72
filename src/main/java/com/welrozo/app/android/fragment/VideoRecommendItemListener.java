/*
 * Routes the two actions of a recommended video row. A collect tap shows the loading dialog and
 * calls the fragment's collect with the entry's news id and position. A content tap opens the
 * video detail screen with that id.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;

import com.welrozo.app.android.ui.VideoDetailActivity;

class VideoRecommendItemListener implements VideoRecommendFragment.RecommendActionListener {
    final VideoRecommendFragment fragment;

    VideoRecommendItemListener(VideoRecommendFragment videoRecommendFragment) {
        this.fragment=videoRecommendFragment;
    }

    @Override
    public void onCollectClick(int position) {
        fragment.loadingDialog.show();
        fragment.collect(fragment.recommendList.get(position).getNewsId(), position);
    }

    @Override
    public void onContentClick(int position) {
        Intent intent = new Intent(fragment.getContext(), VideoDetailActivity.class);
        intent.putExtra("id", fragment.recommendList.get(position).getNewsId());
        fragment.startActivity(intent);
    }
}
