/*
 * Opens VideoDetailActivity for a tapped row of VideoListFragment, passing the video's id as the
 * "id" extra.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.VideoDetailActivity;

class VideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

	final VideoListFragment fragment;

	VideoItemClickListener(final VideoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(final BaseQuickAdapter adapter, final View view,
													final int position) {
		Intent intent = new Intent(
			fragment.getContext(),
			VideoDetailActivity.class);
		// position indexes fragment.videoList, so that list must be the one the adapter shows, in
		// the same order.
		intent.putExtra("id", fragment.videoList.get(position).getId());
		fragment.startActivity(intent);
	}
}
