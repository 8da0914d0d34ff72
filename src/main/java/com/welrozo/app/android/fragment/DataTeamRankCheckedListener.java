package com.welrozo.app.android.fragment;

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
                // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two layouts is
                // shown.
                this.fragment.lianmengLayout.setVisibility(0);
                this.fragment.fenquLayout.setVisibility(8);
                return;
            case R.id.fenqu:
                this.fragment.lianmengLayout.setVisibility(8);
                this.fragment.fenquLayout.setVisibility(0);
                return;
            // Any other id leaves both layouts as they are.
            default:
                return;
        }
    }
}
