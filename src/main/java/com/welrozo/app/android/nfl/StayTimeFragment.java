package com.welrozo.app.android.nfl;

import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * Base of the list pages: each names itself, and the time it stays on screen is reported to
 * analytics under that name.
 */
public abstract class StayTimeFragment extends Fragment {

    public abstract int getPageId();

    public abstract String getPageName();

    @Override
    public void onResume() {
        super.onResume();
        // Only a page really on screen is timed, so hidden pages and pages swiped out of a pager
        // report nothing.
        if (getUserVisibleHint() && !isHidden()) {
            MobclickAgent.onPageStart(getPageName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same check as onResume, so an end is reported only for a page whose start was reported.
        if (getUserVisibleHint() && !isHidden()) {
            MobclickAgent.onPageEnd(getPageName());
        }
    }
}
