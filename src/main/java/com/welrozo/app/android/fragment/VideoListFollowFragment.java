/*
 * Shows a strip of followed-team logos and a paged feed of followed videos, with pull-to-refresh
 * and load-more. onCreateView binds the views and registers with MessageDispatcher. It then
 * attaches two adapters, one reading teamList and one backed by videoList, and requests the first
 * page only when the stored isLogin flag is true; otherwise it shows the empty placeholder.
 * Requests carry uid and last_id through OkGo, and their responses go to callback objects that are
 * handed this fragment. Exposure tracking on followRv starts and stops as the fragment resumes,
 * pauses, is hidden or has its user-visible hint changed, and onDestroyView undoes the binding and
 * the dispatcher registration.
 */
package com.welrozo.app.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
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
import com.welrozo.app.android.bean.FollowFeedDetailBean.FollowFeedDetailData.FollowFeedDetailItem;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.myview.MyVideoView2;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.nfl.StayTimeFragment;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.recevier.OnMessageListener;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.ui.MyFocusActivity;
import com.welrozo.app.android.utils.ExposureTracker;
import com.welrozo.app.android.utils.ImageLoader;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.umeng.analytics.MobclickAgent;
import com.lzy.okgo.OkGo;

public class VideoListFollowFragment extends StayTimeFragment implements OnMessageListener{

    @BindView(R.id.focus_Team)
    ImageView focusTeam;
    @BindView(R.id.empty_focus)
    LinearLayout emptyFocus;
    @BindView(android.support.design.R.id.add)
    ImageView add;
    /**
     * The logo adapter reads this list directly on every bind and count, so the strip reflects
     * whatever the list holds at the next adapter refresh.
     */
    List<DownloadEntry> teamList = new ArrayList<DownloadEntry>();
    @BindView(R.id.focus_team)
    RecyclerView focus_Team;
    @BindView(R.id.followRv)
    RecyclerView followRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.focus_view)
    LinearLayout focusView;
    /**
     * Handed to FollowVideoAdapter as its data list, so the adapter and this field refer to the
     * same list.
     */
    List<FollowFeedDetailItem> videoList = new ArrayList<FollowFeedDetailItem>();
    public int followPage = 0;
    /**
     * Passed unchanged to every ExposureTracker.start call in this class.
     */
    public int visibleType = 1;
    FollowVideoAdapter followAdapter;
    FocusTeamAdapter focusTeamAdapter;
    Unbinder binder;
    private UserInfoResponse focusBean;
    /**
     * The team icon opens MyFocusActivity for a logged-in user and LoginActivity otherwise, while
     * the add button opens MyFocusActivity with no login check.
     */
    @OnClick({R.id.focus_Team, android.support.design.R.id.add})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.focus_Team:
                // The default of false means a missing flag counts as logged out.
                if (SpUtils.getBoolean("isLogin", false)) {
                    intent.setClass(getContext(), MyFocusActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case android.support.design.R.id.add:
                intent.setClass(getContext(), MyFocusActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * Renders one followed video per row into item_video_layout, setting the title, time, collect
     * count, player, poster and collect state on each bind.
     */
    class FollowVideoAdapter extends BaseQuickAdapter<FollowFeedDetailItem, BaseViewHolder> {
        final VideoListFollowFragment fragment = VideoListFollowFragment.this;


        public FollowVideoAdapter(@LayoutRes int layoutResId, @Nullable List<FollowFeedDetailItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final FollowFeedDetailItem item) {
            // Stores the item id as an Integer tag on the title view so it can be read back from
            // the row's views later.
            helper.setTag(R.id.tit, Integer.valueOf(item.getId()));
            helper.setText(R.id.tit, item.getTitle()).setText(R.id.date, item.getTime()).setText(R.id.collCount, String.valueOf(item.getCollectNum()));
            MyVideoView2 myVideoView = (MyVideoView2) helper.getView(R.id.videoplayer);
            // Runs on every bind, so a recycled row's player is pointed at this item's source.
            myVideoView.setUp(item.getSrc(), 0, "");
            ImageLoader2.loadImage(getActivity().getApplicationContext(), item.getPic(), myVideoView.thumbImageView);
            LinearLayout collLayout = helper.getView(R.id.linearLayout);
            ImageView collImg = helper.getView(R.id.collectionIv);
            // Both branches set an icon because a recycled row would otherwise keep the previous
            // item's collect state.
            if (item.isCollected()) {
                collImg.setImageResource(R.mipmap.list_icon_collection_hig);
            } else {
                collImg.setImageResource(R.mipmap.list_icon_collection_nor);
            }
            // A new listener per bind carries this adapter, the item and the holder, so a collect
            // tap acts on the row it was created for.
            collLayout.setOnClickListener(new CollectClickListener3(this,item,helper));


        }
    }

    /**
     * Plain RecyclerView adapter drawing one team logo per teamList entry; its constructor is
     * private, so only this fragment creates it.
     */
    class FocusTeamAdapter extends RecyclerView.Adapter<FocusTeamAdapter.TeamLogoHolder> {

        private FocusTeamAdapter() {}

        public class TeamLogoHolder extends RecyclerView.ViewHolder {

            private ImageView teamLogo;

            public TeamLogoHolder(View view) {
                super(view);
                teamLogo = (ImageView) view.findViewById(R.id.team_logo);

            }


        }


        @Override
        public void onBindViewHolder(TeamLogoHolder holder, final int position) {

            // team 3410 uses a separate logo variant with the "w" suffix
            if (teamList.get(position).getEntryId() == 3410) {

                // For example, entry id 3410 loads logo key "3410w", while id 12 loads "12".
                ImageLoader.loadTeamLogo(getContext(), holder.teamLogo, String.valueOf(teamList.get(position).getEntryId()) + "w");
            } else {
                ImageLoader.loadTeamLogo(getContext(), holder.teamLogo, String.valueOf(teamList.get(position).getEntryId()));
            }
        }

        @Override
        public int getItemCount() {
            // Follows teamList directly, so an empty list shows an empty strip.
            return teamList.size();
        }

        @Override
        public TeamLogoHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            Context context = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is false because the RecyclerView adds the row view itself.
            final View view = inflater.inflate(R.layout.item_team_info_layout2, viewGroup, false);
            final TeamLogoHolder viewHolder = new TeamLogoHolder(view);


            return viewHolder;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list_follow, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        binder = ButterKnife.bind(this, view);
        // Registers for onMessage calls; onDestroyView removes this registration.
        MessageDispatcher.getInstance().addListener(this);
        focus_Team.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        followRv.setLayoutManager(LayoutManagerUtils.create(getContext()));


        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Reads the Wi-Fi state and falls back to DISCONNECTED when the system returns no Wi-Fi
        // NetworkInfo; the scroll listener receives the result.
        NetworkInfo.State mobileState = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.DISCONNECTED;

        // Both adapters are attached before the first request goes out.
        focusTeamAdapter = new FocusTeamAdapter();
        followAdapter = new FollowVideoAdapter(R.layout.item_video_layout, videoList);
        focus_Team.setAdapter(focusTeamAdapter);
        followRv.setAdapter(followAdapter);


        if (SpUtils.getBoolean("isLogin", false)) {
            // Type 0 with last_id 0 requests the first page through FollowPageCallback.
            loadFollowList(0, 0);
        } else {
            emptyFocus.setVisibility(View.VISIBLE);
        }
        followRv.addOnScrollListener(new FollowScrollListener(this,mobileState));
        followAdapter.setOnItemClickListener(new FollowItemClickListener(this));


        refreshLayout.setOnRefreshListener(new FollowRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new FollowLoadMoreListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so no view may be touched after this point.
        binder.unbind();
        MessageDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            ExposureTracker.stop();
        } else {
            // Tracking resumes with the current list and visibleType each time the fragment is
            // shown again.
            ExposureTracker.start(getActivity(), followRv, visibleType);
        }
    }

    @Override
    public int getPageId() {
        return 3006;
    }

    @Override
    public String getPageName() {
        return "视频-关注";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops tracking under the same condition onResume uses to start it, so the start and stop
        // calls stay paired.
        if (getUserVisibleHint() && !isHidden()) {
            ExposureTracker.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onEvent(getActivity(), "video_favorites");
        if (SpUtils.getBoolean("isLogin", false)) {

            // This refetch goes through FollowCallback on every resume, so on first display it
            // runs in addition to the loadFollowList request made in onCreateView.
            fetchFollowList(0, 0);
        } else {
            emptyFocus.setVisibility(View.VISIBLE);
        }
        if (getUserVisibleHint() && !isHidden()) {
            ExposureTracker.start(getActivity(), followRv, visibleType);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Compared before the super call, because the super call changes what getUserVisibleHint
        // returns.
        boolean isDifferent = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // When not resumed, onResume starts tracking later; an unchanged hint is skipped so
        // tracking is not started or stopped twice.
        if (!isResumed() || !isDifferent) {
            return;
        }
        if (isVisibleToUser) {
            ExposureTracker.start(getActivity(), followRv, visibleType);
        } else {
            ExposureTracker.stop();
        }
    }

    private void fetchFollowList(int type, int id) {
        HashMap<String, String> params = new HashMap<>();
        // A missing uid is sent as "0".
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        params.put("last_id", String.valueOf(id));
        // UrlBuilder appends the follow_list query built from params, and FollowCallback receives
        // the response.
        OkGo.get("http://api.videohub.example/video2017"+UrlBuilder.build("follow_list", 0, "", 0, params)).execute(new FollowCallback(this));

    }


    public static VideoListFollowFragment newInstance() {
        Bundle args = new Bundle();
        VideoListFollowFragment fragment = new VideoListFollowFragment();
        // The arguments bundle is empty; the fragment needs no arguments.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 请求关注视频列表
     * @param type 传给回调的请求类型
     * @param id 作为 last_id 传给接口
     */
    final void loadFollowList(final int type, int id) {

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        params.put("last_id", String.valueOf(id));
        // Unlike fetchFollowList, the type is forwarded to FollowPageCallback so the callback can
        // tell which kind of load finished.
        OkGo.get("http://api.videohub.example/video2017"+UrlBuilder.build("follow_list", 0, "", 0, params)).execute(new FollowPageCallback(this,type));

    }

    @Override
    public void onMessage(String pagerTag) {
        if (SpUtils.getBoolean("isLogin", true)) {

            // Tag "focus" reloads the first page; tag "1" also shows focusView and starts the
            // refresh animation; other tags are ignored.
            if (pagerTag.equals("focus")) {
                loadFollowList(0, 0);

            } else if (pagerTag.equals("1")) {
                focusView.setVisibility(View.VISIBLE);
                refreshLayout.autoRefresh();
                loadFollowList(0, 0);

            }
        } else {
            emptyFocus.setVisibility(View.VISIBLE);
        }


    }


}
