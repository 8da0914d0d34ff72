/*
 * Forwards each click that the debouncing base class accepts to the third-party login list
 * activity's onClick, passing the clicked view so the activity can tell which control fired.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdLoginClickListener2 extends DebouncingOnClickListener
{
	final ThirdLoginListActivity_ViewBinding binding;
	final ThirdLoginListActivity activity;

	ThirdLoginClickListener2(ThirdLoginListActivity_ViewBinding binding, ThirdLoginListActivity activity)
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
