/*
 * Toggles a TeamDetailThreeFragment between its two layouts by the checked radio id. Selecting
 * fenqu also starts a player-list load.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import com.welrozo.app.android.nfl.R;

class TeamDetailThreeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final TeamDetailThreeFragment fragment;

    TeamDetailThreeCheckedListener(TeamDetailThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.fenqu:
                this.fragment.lianmengLayout.setVisibility(View.GONE);
                this.fragment.fenquLayout.setVisibility(View.VISIBLE);
                // The loading dialog is shown before the load starts. Every selection of fenqu
                // triggers a new load, while lianmeng only swaps visibility.
                this.fragment.loadingDialog.show();
                this.fragment.loadPlayerList();
                return;
            case R.id.lianmeng:
                this.fragment.lianmengLayout.setVisibility(View.VISIBLE);
                this.fragment.fenquLayout.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
