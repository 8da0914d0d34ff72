package com.welrozo.app.android.ui;

import android.view.View;

import d.a.a.b_2;

/**
 * Receives picker results and writes the province plus city both to the label and to the user
 * data.
 */
class CityPickListener implements b_2.b_3
{
	final PersonalInfoActivity activity;

	CityPickListener(PersonalInfoActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void a(int options1, int option2, int options3, View v)
	{
		//返回的分别是三个级别的选中位置
		activity.city.setText(activity.provinces.get(options1) + activity.cityLists.get(options1).get(option2));
		// options3 is ignored, so only two picker levels reach the stored city.
		activity.userInfo.getData().setCity(activity.provinces.get(options1) + activity.cityLists.get(options1).get(option2));
	}
}
