/*
 * Hosts three data pages (player ranking, team info, team ranking) in a ViewPager with a sliding
 * tab strip. onCreateView binds the views, sizes each tab to a third of the display width, fills
 * the page and title lists the first time, and attaches the adapter and tab strip. When the
 * fragment is shown or hidden, onHiddenChanged passes the same event on to the page that is
 * currently visible.
 */
package com.welrozo.app.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrozo.app.android.adapter.DataPagerAdapter;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataFragment extends Fragment {
    private DataPagerAdapter dataPagerAdapter;

    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Titles and fragments are parallel lists: index n in titles labels the page at index n in
     * fragments.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public static DataFragment newInstance() {
        Bundle args = new Bundle();
        DataFragment fragment = new DataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The three adds to each list must stay in the same order, because titles are matched to pages
     * by position.
     */
    private void initList() {
        fragments.add(DataPlayerRankFragment.newInstance());
        fragments.add(TeamInfoFragment.newInstance());
        fragments.add(DataTeamRankFragment.newInstance());
        titles.add("球员排名");
        titles.add("球队信息");
        titles.add("球队排名");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Asks the activity window to dim what lies behind it, which the popups opened from the
        // pages rely on together with their alpha changes.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        View view = inflater.inflate(R.layout.fragment_data, container, false);
        bindViews(view);
        // Display width divided by 3, passed through DialogUtils.px2dp, so the three tabs share
        // the screen width evenly.
        tabLayout.setTabWidth(DialogUtils.px2dp(Objects.requireNonNull(getContext()), Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getWidth() / 3));
        if (getActivity() != null)
            dataPagerAdapter = new DataPagerAdapter(getChildFragmentManager(), fragments, titles);
        // Runs only while the list is empty, so a recreated view does not add the three pages a
        // second time.
        if (fragments.isEmpty())
            initList();
        viewPager.setAdapter(dataPagerAdapter);
        dataPagerAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(viewPager);

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The adapter is set only in onCreateView, so the null check skips the event when the view
        // has not been created yet.
        if (null != dataPagerAdapter && null != dataPagerAdapter.getItem(viewPager.getCurrentItem())) {
            dataPagerAdapter.getItem(viewPager.getCurrentItem()).onHiddenChanged(hidden);
        }
    }


    private void bindViews(View view) {
        tabLayout = (SlidingTabLayout) view.findViewById(R.id.data_tab);
        viewPager = (ViewPager) view.findViewById(R.id.data_vp);
    }
}
