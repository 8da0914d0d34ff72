/*
 * Debounced click handler bound to a view of VideoListFollowFragment; each click that passes
 * ButterKnife's debounce goes unchanged to the fragment's onClick, which branches on the view.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowBackClickListener extends DebouncingOnClickListener {

	final VideoListFollowFragment_ViewBinding binding;
	final VideoListFollowFragment fragment;

	FollowBackClickListener(final VideoListFollowFragment_ViewBinding binding,
													final VideoListFollowFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(final View view) {
		fragment.onClick(view);
	}
}
