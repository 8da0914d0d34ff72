/*
 * Shows the logged-in user's followed-team feed, with a horizontal strip of team logos above it
 * and pull-to-refresh and load-more. Logged-out users get the empty-state view and no request is
 * sent. The fragment registers with MessageDispatcher while its view exists, and reloads or
 * refreshes when a "focus" or "1" message arrives. Every request is tagged with the fragment, so
 * onDestroyView cancels pending ones, unbinds views and unregisters the listener in one place. The
 * list and team adapters read the follows and teams fields directly, and the callback and listener
 * classes are given the fragment to reach them.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.R;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.DownloadEntry;
import com.welrozo.app.android.bean.FollowFeedBean.FollowFeedData.FollowFeedItem;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.nfl.StayTimeFragment;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.recevier.OnMessageListener;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.ui.MyFocusActivity;
import com.welrozo.app.android.utils.ImageLoader;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewestFollowFragment extends StayTimeFragment implements OnMessageListener {
	@BindView(com.welrozo.app.android.nfl.R.id.followRv)
	RecyclerView followRv;
	@BindView(com.welrozo.app.android.nfl.R.id.focus_Team)
	ImageView focusTeam;
	@BindView(com.welrozo.app.android.nfl.R.id.focus_team)
	RecyclerView focus_Team;
	@BindView(com.welrozo.app.android.nfl.R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(com.welrozo.app.android.nfl.R.id.empty_focus)
	LinearLayout emptyFocus;
	@BindView(com.welrozo.app.android.nfl.R.id.focus_view)
	LinearLayout focusView;
	/**
	 * R in this file is android.support.design.R from the imports, so this id and R.id.add in
	 * onClick come from that class, unlike the fully qualified ids above.
	 */
	@BindView(R.id.add)
	ImageView add;

	FollowAdapter followAdapter;
	TeamLogoAdapter teamAdapter;
	List<DownloadEntry> teams = new ArrayList<>();
	List<FollowFeedItem> follows = new ArrayList<>();
	private List pendingList = new ArrayList<>();
	private UserInfoResponse userInfo = UserInfoResponse.getInstance();
	Unbinder unbinder;

	public static NewestFollowFragment newInstance() {

		Bundle args = new Bundle();

		NewestFollowFragment fragment = new NewestFollowFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The add icon always opens MyFocusActivity; the focus_Team icon opens it only when logged in
	 * and sends the user to LoginActivity otherwise.
	 */
	@OnClick({com.welrozo.app.android.nfl.R.id.focus_Team, R.id.add})
	public void onClick(View view) {
		Intent intent = new Intent();
		switch (view.getId()) {
			case R.id.add:
				intent.setClass(getContext(), MyFocusActivity.class);
				startActivity(intent);
				break;
			case com.welrozo.app.android.nfl.R.id.focus_Team:
				if (SpUtils.getBoolean("isLogin", false)) {
					intent.setClass(getContext(), MyFocusActivity.class);
					startActivity(intent);

				} else {
					intent.setClass(getContext(), LoginActivity.class);
					startActivity(intent);

				}
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(com.welrozo.app.android.nfl.R.layout.fragment_newest_follow, container, false);
		unbinder = ButterKnife.bind(this, view);
		// Registered here and removed in onDestroyView, so messages reach the fragment only while
		// it has a view.
		MessageDispatcher.getInstance().addListener(this);

		// The team strip scrolls horizontally, while the feed uses the shared layout manager from
		// LayoutManagerUtils.
		focus_Team.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		followRv.setLayoutManager(LayoutManagerUtils.create(getContext()));
		followAdapter = new FollowAdapter(com.welrozo.app.android.nfl.R.layout.item_newest_follow_layout, follows);
		teamAdapter = new TeamLogoAdapter();

		followRv.setAdapter(followAdapter);
		focus_Team.setAdapter(teamAdapter);
		// When logged in, the first load runs here with mode 0, and onResume loads again with mode
		// 1, so a new view sends two follow requests.
		if (SpUtils.getBoolean("isLogin", false)) {
			requestFollows(0, "", 0);

		} else {
			emptyFocus.setVisibility(View.VISIBLE);
		}

		followAdapter.setOnItemClickListener(new NewestFollowItemClickListener(this));
		refreshLayout.setOnRefreshListener(new NewestFollowRefreshListener(this));
		refreshLayout.setOnLoadMoreListener(new NewestFollowLoadMoreListener(this));
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		com.lzy.okgo.OkGo.getInstance().cancelTag(this);
		unbinder.unbind();
		MessageDispatcher.getInstance().removeListener(this);
	}


	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onEvent(getActivity(),"news_favorites");//统计
		if (SpUtils.getBoolean("isLogin", false)) {
			// Runs on every resume, so returning to the tab reloads the followed feed.
			loadFollows(1, "", 0);
		} else {
			emptyFocus.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Unlike requestFollows, its callback gets no refresh mode.
	 */
	private void loadFollows(int refreshMode, String lastid, int id) {
		// uid falls back to 0 when none is stored. The numeric id goes into last_id while the
		// lastid string goes to UrlBuilder, so loadFollows(1, "", 0) sends last_id "0" with an
		// empty lastid.
		HashMap<String, String> params = new HashMap<>();
		params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
		params.put("last_id", String.valueOf(id));
		String url2 = "http://api.newsfeed.example/newest2017" + UrlBuilder.build("follow_information", 0,lastid,0, params);

		com.lzy.okgo.OkGo.get(url2).tag(this).execute(new NewestFollowLoadCallback(this));
	}


	/**
	 * Same URL and parameters as loadFollows, but the callback also receives refreshMode so it can
	 * tell a first load from a refresh or load-more; id 0 sends last_id "0".
	 */
	final void requestFollows(final int refreshMode,String lastid, int id) {

		HashMap<String, String> params = new HashMap<>();
		params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
		params.put("last_id", String.valueOf(id));

		String url2 = "http://api.newsfeed.example/newest2017" + UrlBuilder.build("follow_information", 0, lastid,0, params);

		com.lzy.okgo.OkGo.get(url2).tag(this).execute(new NewestFollowRefreshCallback(this,refreshMode));

	}

	@Override
	public void onMessage(String what) {
		// Here a missing isLogin value counts as logged in, unlike the false default used
		// elsewhere in this class.
		if (SpUtils.getBoolean("isLogin", true)) {
			// A null message would throw on equals. "focus" reloads with mode 0; "1" shows the
			// focus view and starts the refresh layout's refresh, which goes through the refresh
			// listener. Any other message is ignored.
			if (what.equals("focus")) {
				requestFollows(0, "", 0);
			} else if (what.equals("1")) {
				focusView.setVisibility(View.VISIBLE);
				refreshLayout.autoRefresh();
			}
		} else {
			emptyFocus.setVisibility(View.VISIBLE);
		}


	}

	@Override
	public int getPageId() {
		return 2002;
	}

	@Override
	public String getPageName() {
		return "新闻-关注";
	}

	class FollowAdapter extends BaseQuickAdapter<FollowFeedItem, BaseViewHolder> {
		/**
		 * Lets CollectClickListener6, which is handed this adapter, reach the outer fragment.
		 */
		final NewestFollowFragment fragment = NewestFollowFragment.this;

		public FollowAdapter(@LayoutRes int layoutResId, @Nullable List<FollowFeedItem> data) {
			super(layoutResId, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, final FollowFeedItem feedItem) {

			helper.setText(android.support.v4.R.id.title, feedItem.getTitle())
					.setText(android.support.v4.R.id.time, feedItem.getTime())
					.setText(com.welrozo.app.android.nfl.R.id.collCount,String.valueOf(feedItem.getCollectNum()));

			ImageView imageView = (ImageView) helper.getView(com.welrozo.app.android.nfl.R.id.collectionIv);
			// Both icons are set because rows are recycled; otherwise a reused row could keep the
			// previous item's collected icon.
			if(feedItem.isCollected()){
				imageView.setImageResource(com.welrozo.app.android.nfl.R.mipmap.list_icon_collection_hig);
			}else{
				imageView.setImageResource(com.welrozo.app.android.nfl.R.mipmap.list_icon_collection_nor);
			}

			LinearLayout linearLayout =(LinearLayout) helper.getView(com.welrozo.app.android.nfl.R.id.collection);
			// A new listener per bind holds the current item and holder, so taps act on the row as
			// shown now.
			linearLayout.setOnClickListener(new CollectClickListener6(this,feedItem,helper));



			ImageLoader2.loadImage(getActivity().getApplicationContext(), feedItem.getPic(), (ImageView) helper.getView(com.welrozo.app.android.nfl.R.id.imageView));


		}
	}

	/**
	 * Reads the outer teams list directly, so whoever changes teams must notify this adapter for
	 * the strip to update.
	 */
	class TeamLogoAdapter extends RecyclerView.Adapter<TeamLogoAdapter.TeamLogoViewHolder> {

		private TeamLogoAdapter() {}

		@Override
		public void onBindViewHolder(TeamLogoViewHolder holder, int position) {
			// entry 3410 uses the logo variant with a "w" suffix
			if (teams.get(position).getEntryId() == 3410) {

				// For entry 3410 the logo key becomes "3410w"; any other entry, such as 3411,
				// loads "3411".
				ImageLoader.loadTeamLogo(getContext(), holder.logo, String.valueOf(teams.get(position).getEntryId()) + "w");
			} else {
				ImageLoader.loadTeamLogo(getContext(), holder.logo, String.valueOf(teams.get(position).getEntryId()));
			}

		}

		@Override
		public int getItemCount() {
			// With no followed teams the strip is empty.
			return teams.size();
		}

		@Override
		public TeamLogoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(com.welrozo.app.android.nfl.R.layout.item_team_info_layout2, parent, false);
			return new TeamLogoViewHolder(view);
		}

		public class TeamLogoViewHolder extends RecyclerView.ViewHolder {

			private ImageView logo;

			public TeamLogoViewHolder(View view) {
				super(view);
				// The logo view is looked up once per holder and reused on every bind.
				logo = (ImageView) view.findViewById(com.welrozo.app.android.nfl.R.id.team_logo);

			}


		}
	}
}
