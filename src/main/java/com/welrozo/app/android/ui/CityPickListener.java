/*
 * Turns a three-level picker choice into a city string by joining the chosen province name and
 * city name, then shows it and stores it on the user's info data.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class CityPickListener implements OptionsPickerView.OnOptionsSelectListener
{
	final PersonalInfoActivity activity;

	CityPickListener(PersonalInfoActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onOptionsSelect(int options1, int option2, int options3, View v)
	{
		//返回的分别是三个级别的选中位置
		activity.city.setText(activity.provinces.get(options1) + activity.cityLists.get(options1).get(option2));
		// options1 picks both the province and the city sublist, and option2 picks the city inside
		// that sublist; options3 is not read.
		activity.userInfo.getData().setCity(activity.provinces.get(options1) + activity.cityLists.get(options1).get(option2));
	}
}
