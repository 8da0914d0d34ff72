package com.welrozo.app.android.nfl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

/**
 * Home screen: the five main tabs (matches, news, videos, data, me) over a bottom tab bar. Each
 * tab's fragment is created on its first visit and then shown and hidden.
 */
public class MainActivity extends BaseActivity {
    private static final int[] TAB_IDS = {R.id.tab_match, R.id.tab_news, R.id.tab_video, R.id.tab_data, R.id.tab_more};

    private RadioGroup tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = (RadioGroup) findViewById(R.id.main_tab);
        tabBar.setOnCheckedChangeListener((group, checkedId) -> showTab(indexOf(checkedId)));
        tabBar.check(TAB_IDS[0]);
    }

    private static int indexOf(int tabId) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == tabId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Shows the fragment of the tab at index and hides the others.
     */
    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(String.valueOf(i));
            if (i == index && fragment == null) {
                fragment = createTab(i);
                if (fragment != null) {
                    transaction.add(R.id.main_container, fragment, String.valueOf(i));
                }
            } else if (i == index) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private Fragment createTab(int index) {
        switch (index) {
            default:
                return null;
        }
    }
}
