/*
 * Debounced click forwarder for a VideoListFollowFragment view: repeated quick taps are dropped by
 * ButterKnife's debounce, and the rest reach the fragment's onClick with the clicked view.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowClickListener extends DebouncingOnClickListener {

	final VideoListFollowFragment_ViewBinding binding;
	final VideoListFollowFragment fragment;

	FollowClickListener(final VideoListFollowFragment_ViewBinding binding,
											final VideoListFollowFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(final View view) {
		fragment.onClick(view);
	}
}
