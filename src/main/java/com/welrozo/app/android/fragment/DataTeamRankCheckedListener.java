/*
 * Switches between two layouts held by a DataTeamRankFragment whenever the checked radio button
 * changes: R.id.lianmeng shows lianmengLayout and R.id.fenqu shows fenquLayout.
 */
package com.welrozo.app.android.fragment;

import android.view.View;
import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.welrozo.app.android.nfl.R;

class DataTeamRankCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final DataTeamRankFragment fragment;

    DataTeamRankCheckedListener(DataTeamRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        switch (i) {
            case R.id.lianmeng:
                // Exactly one of the two layouts is shown.
                this.fragment.lianmengLayout.setVisibility(View.VISIBLE);
                this.fragment.fenquLayout.setVisibility(View.GONE);
                return;
            case R.id.fenqu:
                this.fragment.lianmengLayout.setVisibility(View.GONE);
                this.fragment.fenquLayout.setVisibility(View.VISIBLE);
                return;
            // Any other checked id leaves both layouts as they were.
            default:
                return;
        }
    }
}
