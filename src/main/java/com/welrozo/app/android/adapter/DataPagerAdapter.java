/*
 * Pager adapter that serves a given fragment list as pages, taking the page count from that list
 * and the titles from a parallel list.
 */
package com.welrozo.app.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class DataPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;
    List<String> titles;

    public DataPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title list gives every page a null title; otherwise the list needs an
        // entry for every page position.
        return titles == null || titles.isEmpty() ? null : titles.get(position);
    }

    /**
     * Empty body, so the superclass step for removing a page's fragment is not run.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

}
