/*
 * Hosts the video section: a search icon that opens the search screen, and a tab strip over a
 * pager of six video list pages. onCreateView builds the pager adapter over the fragment and title
 * lists, refills both lists, notifies the adapter and then links the tabs to the pager.
 * onHiddenChanged forwards hide and show to the current page only.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrozo.app.android.adapter.DataPagerAdapter;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.ui.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends Fragment {

    Unbinder unbinder;

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private DataPagerAdapter pagerAdapter;
    /**
     * setupPages fills both lists in matching order, six entries each, so a fragment and its title
     * share an index.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.search)
    ImageView search;

    public static VideoFragment newInstance() {
        Bundle args = new Bundle();
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order here is the tab order. The first page uses its own list class, the last shows
     * followed items, and the middle four share one class with different category keys.
     */
    private void setupPages() {
        fragments.add(VideoListHottestFragment.newInstance("hottest"));
        fragments.add(VideoListFragment.newInstance("teach"));
        fragments.add(VideoListFragment.newInstance("match"));
        fragments.add(VideoListFragment.newInstance("tidbits"));
        fragments.add(VideoListFragment.newInstance("beginner"));
        fragments.add(VideoListFollowFragment.newInstance());

        titles.add("最火");
        titles.add("硬核");
        titles.add("赛事");
        titles.add("幕后");
        titles.add("新手");
        titles.add("关注");
    }

    @OnClick(R.id.search)
    public void onClick() {
        startActivity(new Intent(getContext(), SearchResultActivity.class));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        bindViews(view);

        if (getActivity() != null) {
            // Any playing video is released before the pages are rebuilt.
            fm.jiecao.jcvideoplayer_lib.JCVideoPlayer.releaseAllVideos();
            pagerAdapter = new DataPagerAdapter(getChildFragmentManager(), fragments, titles);
        }

        viewPager.setAdapter(pagerAdapter);
        // The lists are fields, so they are cleared before each call to onCreateView fills them
        // again.
        fragments.clear();
        titles.clear();
        setupPages();

        // The notify tells the adapter that the lists it was given have been refilled.
        pagerAdapter.notifyDataSetChanged();

        tabLayout.setViewPager(viewPager);
        // Binding runs after the pager setup and covers only search; tabLayout and viewPager come
        // from bindViews.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the page the adapter returns for the current index hears about the change; other
        // pages are not told.
        if (pagerAdapter != null && pagerAdapter.getItem(viewPager.getCurrentItem()) != null) {
            pagerAdapter.getItem(viewPager.getCurrentItem()).onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Plain lookups by id; these two views are not bound through ButterKnife.
     */
    private void bindViews(View view) {
        tabLayout = (SlidingTabLayout) view.findViewById(R.id.video_tab);
        viewPager = (ViewPager) view.findViewById(R.id.video_vp);


    }
}
