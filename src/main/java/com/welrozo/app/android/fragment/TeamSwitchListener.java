/*
 * Switches the player list in MatchDetailTwoFragment when one of the two team buttons is checked.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.welrozo.app.android.nfl.R;

class TeamSwitchListener implements RadioGroup.OnCheckedChangeListener {

	final MatchDetailTwoFragment fragment;

	TeamSwitchListener(final MatchDetailTwoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(final RadioGroup group, @IdRes final int checkedId) {
		// Each known id loads one of the fragment's two lists into the shared playerAdapter and
		// sets that adapter on player_list again; any other id leaves the list unchanged.
		switch (checkedId) {
			case R.id.visitorName:
				fragment.playerAdapter.setData(fragment.homeAdapters);
				fragment.player_list.setAdapter(fragment.playerAdapter);
				break;
			case R.id.homeName:
				fragment.playerAdapter.setData(fragment.visitorAdapters);
				fragment.player_list.setAdapter(fragment.playerAdapter);
				break;
			default:
				break;
		}
	}
}
