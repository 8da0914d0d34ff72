/*
 * Hosts four child feeds as tabs: a ViewPager holds the pages and a SlidingTabLayout shows the
 * titles. onCreateView finds both views by hand, builds the page and title lists, attaches the
 * adapter and then binds the search icon with ButterKnife. Hidden-state changes are passed on to
 * whichever page is showing.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.welrozo.app.android.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewestFragment extends Fragment {
	@BindView(R.id.search)
	ImageView search;
	Unbinder unbinder;

	private SlidingTabLayout tabLayout;
	private ViewPager viewPager;
	private DataPagerAdapter pagerAdapter;
	private List<String> titles = new ArrayList<>();
	/**
	 * fragments and titles are read by the pager adapter by index, so position i in each list must
	 * describe the same tab.
	 */
	private List<Fragment> fragments = new ArrayList<>();


	public static NewestFragment newInstance() {

		Bundle args = new Bundle();

		NewestFragment fragment = new NewestFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Called from onCreateView; both lists are cleared first, so recreating the view rebuilds the four
	 * fragments and titles.
	 */
	private void initFragments() {
		fragments.clear();
		titles.clear();
		fragments.add(NewestNewsFragment.newInstance());
		fragments.add(NewestFollowFragment.newInstance());
		fragments.add(NewestAlbumFragment.newInstance());
		fragments.add(NewestColumnFragment.newInstance());

		titles.add("资讯");
		titles.add("关注");
		titles.add("图集");
		titles.add("专栏");


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_newest, container, false);
		bindViews(view);
		initFragments();


		// each of the four tabs takes a quarter of the screen width
		tabLayout.setTabWidth(DialogUtils.px2dp(Objects.requireNonNull(getContext()),Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getWidth()/4));
		if (getActivity() != null) {
			// The child fragment manager keeps the pages nested under this fragment.
			pagerAdapter = new DataPagerAdapter(getChildFragmentManager(), fragments, titles);
		}
		viewPager.setAdapter(pagerAdapter);
		pagerAdapter.notifyDataSetChanged();
		// The pager is attached after its adapter is set, so the tab layout can read the four
		// titles.
		tabLayout.setViewPager(viewPager);
		// ButterKnife binds only the search icon and its click; tabLayout and viewPager come from
		// bindViews.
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

		// Only the current page is told about the hidden change; pages that are not showing are
		// left alone.
		if (pagerAdapter != null && pagerAdapter.getItem(viewPager.getCurrentItem()) != null) {
			pagerAdapter.getItem(viewPager.getCurrentItem()).onHiddenChanged(hidden);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@OnClick(R.id.search)
	public void onViewClicked() {
		Intent intent = new Intent(getContext(), SearchResultActivity.class);
		startActivity(intent);
	}

	/**
	 * These two views are found directly, without ButterKnife, so unbind() does not clear them.
	 */
	private void bindViews(View view) {
		tabLayout = (SlidingTabLayout) view.findViewById(R.id.newest_tab);
		viewPager = (ViewPager) view.findViewById(R.id.newest_vp);
	}
}
