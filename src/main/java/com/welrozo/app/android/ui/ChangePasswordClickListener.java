/*
 * Forwards each click that the debouncing base class lets through to the change-password
 * activity's onClick, passing the clicked view so the activity can tell which control fired.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener
{
	final ChangePasswordActivity_ViewBinding binding;
	final ChangePasswordActivity activity;

	ChangePasswordClickListener(ChangePasswordActivity_ViewBinding binding, ChangePasswordActivity activity)
	{
		super();
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View param)
	{
		activity.onClick(param);
	}
}
