/*
 * Serves a fixed list of fragments to a pager, with a parallel list of tab titles that updateTitle
 * can change in place.
 */
package com.welrozo.app.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

// FragmentViewPager 适配器
public class MatchPagerAdapter extends FragmentStatePagerAdapter {


    List<Fragment> fragments;

    List<String> titles;

    /**
     * Both lists are kept by reference, and titles needs an entry for every fragment because
     * getCount uses fragments.size().
     */
    public MatchPagerAdapter(FragmentManager wxInfoManager , List<Fragment> fragment , List<String> titles){
        super(wxInfoManager);
        this.fragments = fragment;
        this.titles = titles;
    }

    public void updateTitle(int position, String title){
        // An out-of-range position is ignored without notifying; a valid one replaces the title
        // and calls notifyDataSetChanged so the pager reads the titles again.
        if(position >= 0 && position < titles.size()){
            titles.set(position,title);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
