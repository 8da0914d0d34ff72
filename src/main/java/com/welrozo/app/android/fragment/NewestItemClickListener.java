/*
 * Opens VideoDetailActivity for a tapped item of MatchDetailFragment and passes getVideoId as the
 * "id" extra. The position indexes list, which NewestNewsCallback fills from the video response.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.VideoDetailActivity;

class NewestItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MatchDetailFragment fragment;

    NewestItemClickListener(MatchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.fragment.getContext(), VideoDetailActivity.class);
        intent.putExtra("id", this.fragment.list.get(position).getVideoId());
        this.fragment.startActivity(intent);
    }
}
