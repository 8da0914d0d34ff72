/*
 * Shows the logged-in user's followed teams as a horizontal strip of logos above a sectioned list
 * of matches, and plays match video in a dimmed full-screen popup. onCreateView binds the views,
 * registers with MessageDispatcher and, when the stored login flag is set, requests follow
 * information and schedules; onResume requests the follow information again. The schedule loaders
 * all fill the shared params map and build the same request, differing in the callback object that
 * receives the response. Every request is tagged with the fragment, so onDestroyView can cancel
 * them together and also remove the dispatcher listener.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.app.App;
import com.welrozo.app.android.bean.DownloadEntry;
import com.welrozo.app.android.bean.MatchItemHolder;
import com.welrozo.app.android.bean.MatchResponse;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.myview.MyVideoView2;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.nfl.StayTimeFragment;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.recevier.OnMessageListener;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.ui.MyFocusActivity;
import com.welrozo.app.android.utils.DateUtils;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 关注球队fragment
 */
public class MatchFollowFragment extends StayTimeFragment implements OnMessageListener {


    /**
     * Created in onCreateView; dismissed on pause and on view destruction whenever it is showing.
     */
    Dialog loadingDialog;

    @BindView(R.id.focus_Team)
    ImageView focusTeam;
    @BindView(R.id.empty_focus)
    LinearLayout emptyFocus;
    @BindView(R.id.focus_view)
    LinearLayout focusView;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.focus_team)
    RecyclerView focus_Team;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.up_backTo)
    ImageView upBackTo;
    @BindView(R.id.down_backTo)
    ImageView downBackTo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shared query map reused by loadSchedules, loadWeekSchedules and loadSchedulesByType; each
     * call overwrites type, week and follow_team_uid before building the URL, so only the latest
     * call's filters are sent.
     */
    private HashMap<String, String> params = new HashMap<String, String>();
    private UserInfoResponse focusTeamInfo;
    MatchResponse scheduleToday;
    MatchResponse scheduleWeek;
    MatchResponse scheduleFuture;
    TeamLogoAdapter teamAdapter;
    MatchAdapter matchAdapter;
    /**
     * Backs TeamLogoAdapter; its size is the number of logos in the strip.
     */
    List<DownloadEntry> teamList = new ArrayList<DownloadEntry>();
    /**
     * The list handed to MatchAdapter in onCreateView; the adapter renders type 1 items as section
     * headers and type 2 items as match rows.
     */
    List<MatchItemHolder.MatchItem> matchList = new ArrayList<MatchItemHolder.MatchItem>();
    List<MatchItemHolder.MatchItem> followMatches = new ArrayList<MatchItemHolder.MatchItem>();
    /**
     * Assigned in showVideoPopup and set back to null only in dismissVideoPopup; onPause and
     * onDestroyView dismiss it but leave the field set.
     */
    private PopupWindow videoPopup;

    Unbinder unbinder;

    /**
     * The add button opens the follow screen directly, while the focusTeam image checks the stored
     * login flag first and sends guests to the login screen instead.
     */
    @OnClick({R.id.add, R.id.focus_Team})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.add:
                intent.setClass(getContext(), MyFocusActivity.class);
                startActivity(intent);
                break;
            case R.id.focus_Team:
                // 判断登录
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
        View view = inflater.inflate(R.layout.fragment_match_follow, container, false);
        // Binding has to come before any bound field below is used; the Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        // 创建对话框
        loadingDialog = DialogUtils.createLoadingDialog(getContext());
        // 注册订阅
        MessageDispatcher.getInstance().addListener(this);
        // 初始化顶部关注列表
        focus_Team.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // TeamLogoAdapter holds no data of its own and reads the outer teamList.
        teamAdapter = new TeamLogoAdapter();
        focus_Team.setAdapter(teamAdapter);
        recyclerView.setLayoutManager(LayoutManagerUtils.create(getContext()));
        matchAdapter = new MatchAdapter(matchList);
        // The decoration added next is built with type 1, the same type MatchAdapter registers for
        // its sticky header rows, so those rows are the ones pinned.
        recyclerView.setAdapter(matchAdapter);
        // 设置分割线
        recyclerView.addItemDecoration(new com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration.Builder(1).setDividerId(R.drawable.divider).enableDivider(true).disableHeaderClick(false).create());
        // Both initial requests use refresh mode 0 and empty filters; without the login flag no
        // request is made and only the empty view is shown.
        if (SpUtils.getBoolean("isLogin", false)) {
            loadFollowInformation(0, "", 0);
            loadSchedules(0, "", "");
        } else {
            // 未登录
            emptyFocus.setVisibility(View.VISIBLE);
        }
        // Refresh, load-more and item-click handling live in separate listener classes that each
        // receive this fragment.
        refreshLayout.setOnRefreshListener(new MatchFollowRefreshListener(this));
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new MatchFollowLoadMoreListener(this));
        matchAdapter.setOnItemClickListener(new MatchFollowItemClickListener(this));
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every OkGo request tagged with this fragment; all four load methods tag their
        // requests with this.
        com.lzy.okgo.OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        // Pairs with the addListener call in onCreateView, so the dispatcher stops calling
        // onMessage once the views are unbound.
        MessageDispatcher.getInstance().removeListener(this);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (videoPopup != null && videoPopup.isShowing()) {
            videoPopup.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any loading dialog or video popup when the fragment leaves the foreground.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (videoPopup != null && videoPopup.isShowing()) {
            videoPopup.dismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Records an analytics event on every resume, then re-requests follow information with
        // last_id 0 for logged-in users.
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "schedules_favorites");
        if (SpUtils.getBoolean("isLogin", false)) {
            try {
                // An exception thrown while building or starting this request leads to
                // App.fetchUserInfo instead.
                loadFollowInformation(0, "", 0);
            } catch (Exception e) {
                App.fetchUserInfo();
            }
        } else {
            emptyFocus.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Adapter for the horizontal strip over the outer teamList; each item shows one logo keyed by
     * its entry id.
     */
    class TeamLogoAdapter extends RecyclerView.Adapter<TeamLogoAdapter.TeamLogoViewHolder> {

        private TeamLogoAdapter() {}

        @Override
        public void onBindViewHolder(TeamLogoViewHolder holder, int position) {
            // Entry id 3410 gets a "w" suffix on its logo key ("3410w"); any other id, for example
            // 12, is passed as plain "12".
            if (teamList.get(position).getEntryId() == 3410) {
                ImageLoader.loadTeamLogo(getContext(), holder.logo, teamList.get(position).getEntryId() + "w");
            } else
                ImageLoader.loadTeamLogo(getContext(), holder.logo, String.valueOf(teamList.get(position).getEntryId()));

        }

        @Override
        public int getItemCount() {
            return teamList.size();
        }

        @Override
        public TeamLogoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_info_layout2, parent, false);

            return new TeamLogoViewHolder(view);
        }

        public class TeamLogoViewHolder extends RecyclerView.ViewHolder {
            private ImageView logo;

            public TeamLogoViewHolder(View itemView) {
                super(itemView);
                logo = (ImageView) itemView.findViewById(R.id.team_logo);
            }
        }
    }

    /**
     * Two-type list adapter: type 1 rows show a section title from item.text, and type 2 rows show
     * a match whose layout depends on matchState 0, 1 or 2.
     */
    class MatchAdapter extends BaseMultiItemQuickAdapter<MatchItemHolder.MatchItem, BaseViewHolder> {
        /**
         * Holds the enclosing fragment as a field, so code given this adapter, such as the video
         * click listeners built with it below, can reach the fragment.
         */
        final MatchFollowFragment fragment = MatchFollowFragment.this;


        public MatchAdapter(List<MatchItemHolder.MatchItem> data) {
            super(data);
            // Type 1 must stay the same number that is passed to the pinned-header decoration and
            // to FullSpanUtil.
            addItemType(1, R.layout.item_stock_sticky_head);
            addItemType(2, R.layout.item_match_layout);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final MatchItemHolder.MatchItem item) {
            switch (helper.getItemViewType()) {
                case 1:
                    helper.setText(R.id.tv_stock_name, item.text);
                    break;
                case 2:
                    helper.setText(R.id.home_name, item.match.getHomeName());
                    helper.setText(R.id.visitor_name, item.match.getVisitorName());
                    final ImageView state = helper.getView(R.id.state);
                    ImageView homeLogo = helper.getView(R.id.HomeLogo);
                    ImageView visitorLogo = helper.getView(R.id.visitorLogo);
                    LinearLayout videoLayout = helper.getView(R.id.video);
                    LinearLayout content = helper.getView(R.id.content);
                    ImageLoader.loadTeamLogo(getContext(), homeLogo, String.valueOf(item.match.getHomeTeamId()));
                    ImageLoader.loadTeamLogo(getContext(), visitorLogo, String.valueOf(item.match.getVisitorTeamId()));
                    // State 0 (not started): the state icon is visible only when isHasProspective
                    // is true, scores and video are hidden, and the content area lists relay
                    // logos. For any state other than 0, 1 or 2, only the names and logos above
                    // are set.
                    if (item.match.getMatchState() == 0) {
                        // 状态0 未开始
                        if (item.match.isHasProspective()) {
                            helper.setVisible(R.id.state, true);
                        } else
                            helper.setVisible(R.id.state, false);
                        state.setImageResource(R.mipmap.list_tips_prospect_wan);
                        helper.setVisible(R.id.home_scores, false);
                        helper.setVisible(R.id.visitor_scores, false);
                        videoLayout.setVisibility(View.INVISIBLE);
                        helper.setVisible(R.id.content, true);
                        // 播报平台
                        // Views are cleared before the relay logos are added, because recycled
                        // rows would otherwise pile up logos from earlier bindings.
                        content.removeAllViews();
                        // Each relay gets a 70 x 30 dp logo image, converted to pixels for this
                        // screen; a null or empty relay list leaves the content area empty.
                        if (item.match.getRelayList() != null && item.match.getRelayList().size() > 0) {
                            for (int i=0;i<item.match.getRelayList().size();i++){
                                ImageView image=new ImageView(getContext());
                                int w=DialogUtils.dp2px(getContext(),70);
                                int h=DialogUtils.dp2px(getContext(),30);
                                image.setLayoutParams(new LinearLayout.LayoutParams(w,h));
                                image.setPadding(0,0,0,0);
                                ImageLoader2.loadImage(getContext(), item.match.getRelayList().get(i).getLogo(),image);
                                content.addView(image);
                            }
                        }
                        // Before kick-off the centre title shows the formatted start time instead
                        // of "VS".
                        helper.setText(R.id.vs_title, DateUtils.formatTime(item.match.getTime()));
                    } else if (item.match.getMatchState() == 1) {
                        // State 1 (in progress): scores are shown, and the video area is made
                        // visible and clickable only when the video string is non-null and
                        // non-empty.
                        helper.setVisible(R.id.state, true);
                        // 状态1 进行中
                        state.setImageResource(R.mipmap.list_tips_playing);
                        helper.setVisible(R.id.home_scores, true);
                        helper.setVisible(R.id.visitor_scores, true);
                        if (item.match.getVideo() != null && !item.match.getVideo().equals("")) {
                            helper.setVisible(R.id.video, true);
                            videoLayout.setOnClickListener(new VideoItemClickListener2(this, item));
                        } else videoLayout.setVisibility(View.INVISIBLE);
                        helper.setVisible(R.id.content, false);
                        helper.setText(R.id.vs_title, "VS");
                        helper.setText(R.id.home_scores, String.valueOf(item.match.getHomeScores()));
                        helper.setText(R.id.visitor_scores, String.valueOf(item.match.getVisitorScores()));
                    } else if (item.match.getMatchState() == 2) {
                        {
                            // State 2 (finished): scores are shown and coloured by result, and the
                            // video area is visible only when a non-empty video string exists.
                            helper.setVisible(R.id.state, true);
                            // 状态2 已结束
                            if (item.match.getVideo() != null && !item.match.getVideo().equals("")) {
                                helper.setVisible(R.id.video, true);
                            } else videoLayout.setVisibility(View.INVISIBLE);
                            // Finished matches, and in-progress matches with a video, get a click
                            // handler on the video area. Rows in other states keep any listener
                            // from an earlier binding, though their video area is hidden.
                            videoLayout.setOnClickListener(new VideoItemClickListener2(this, item));
                            state.setImageResource(R.mipmap.list_tips_over);
                            helper.setVisible(R.id.home_scores, true);
                            helper.setVisible(R.id.visitor_scores, true);
                            helper.setVisible(R.id.content, false);
                            helper.setText(R.id.vs_title, "VS");
                            helper.setText(R.id.home_scores, String.valueOf(item.match.getHomeScores()));
                            helper.setText(R.id.visitor_scores, String.valueOf(item.match.getVisitorScores()));
                            // 主队比分高于客队
                            if ((item.match.getHomeScores() - item.match.getVisitorScores()) > 0) {
                                // When the home score is higher the visitor score gets score_bg
                                // and the home score text_bg; for example, 24-17 gives 7 > 0. A
                                // tie such as 20-20 gives 0 and takes the else branch, coloured
                                // the same as a visitor win.
                                helper.setTextColor(R.id.visitor_scores, ContextCompat.getColor(getContext(),R.color.score_bg));
                                helper.setTextColor(R.id.home_scores, ContextCompat.getColor(getContext(),R.color.text_bg));
                            } else {
                                helper.setTextColor(R.id.home_scores, ContextCompat.getColor(getContext(),R.color.score_bg));
                                helper.setTextColor(R.id.visitor_scores, ContextCompat.getColor(getContext(),R.color.text_bg));
                            }
                        }

                    }
                    break;
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Passes header type 1 to the library's span helper on attach, matching the type
            // registered in the constructor.
            com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Repeated for each attached row, so every type 1 header view gets the same treatment
            // as it appears.
            com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
        }

    }

    public static MatchFollowFragment newInstance() {

        // Holds no entries; the fragment never reads its arguments.
        Bundle args = new Bundle();

        MatchFollowFragment fragment = new MatchFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 消失popWindow
     */
    public void dismissVideoPopup() {
        // Stops every video player first, then closes the popup, clears the field and restores the
        // window alpha to 1, undoing the 0.3 set by showVideoPopup.
        fm.jiecao.jcvideoplayer_lib.JCVideoPlayer.releaseAllVideos();
        if (videoPopup != null && videoPopup.isShowing()) {
            videoPopup.dismiss();
            videoPopup = null;
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 1f;
            getActivity().getWindow().setAttributes(lp);
        }


    }

    /**
     * 赛程信息页面信息加载
     *
     * @param refreshMode 刷新方式
     * @param type        筛选type
     * @param week        筛选周数
     */
    private void loadSchedules(int refreshMode, String type, String week) {
        // The refresh mode is forwarded to MatchFollowLoadCallback; onMessage passes 1 for
        // filtered reloads, and every other caller passes 0.
        params.put("type", type);
        params.put("week", week);
        // The uid falls back to 0 when none is stored.
        params.put("follow_team_uid", String.valueOf(SpUtils.getInt("uid", 0)));
        com.lzy.okgo.OkGo.get("http://api.sportsapp.example/match2017" + UrlBuilder.build("schedules", 0, "", 0, params)).tag(this).execute(new MatchFollowLoadCallback(this, refreshMode));
    }

    /**
     * 刷新筛选赛程
     */
    final void loadWeekSchedules(String type, String week) {
        // Builds the same request as loadSchedules, with the response going to
        // MatchFollowMoreCallback; it is package-private, so other classes in this package can
        // call it.
        params.put("type", type);
        params.put("week", week);
        params.put("follow_team_uid", String.valueOf(SpUtils.getInt("uid", 0)));
        com.lzy.okgo.OkGo.get("http://api.sportsapp.example/match2017" + UrlBuilder.build("schedules", 0, "", 0, params)).tag(this).execute(new MatchFollowMoreCallback(this));
    }


    final void showVideoPopup(String team, String url) {
        // 创建弹框
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_video_layout, null);
        // Fills the whole screen and is focusable (the last argument is true).
        videoPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        videoPopup.setAnimationStyle(R.style.AnimationBottomFade);
        videoPopup.setOnDismissListener(new MatchFollowDismissListener(this));
        // 点击关闭按钮消失
        TextView cancel = (TextView) contentView.findViewById(R.id.close);
        TextView teamName = (TextView) contentView.findViewById(R.id.team_Name);
        MyVideoView2 video = (MyVideoView2) contentView.findViewById(R.id.video);
        // The URL is set up and the start button is clicked in code, so playback begins as soon as
        // the popup opens.
        video.setUp(url, 0, "");
        video.startButton.performClick();
        teamName.setText(team);
        cancel.setOnClickListener(new MatchFollowClickListener(this));
        // 透明背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        videoPopup.setBackgroundDrawable(dw);
        videoPopup.setContentView(contentView);
        // The activity's decor view is the anchor for showAtLocation; the popup uses its window
        // token through it.
        View rootView = getActivity().getWindow().getDecorView();
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity window to 30% opacity while the popup shows; dismissVideoPopup sets it
        // back to 1.
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
        videoPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }


    /**
     * 接收消息
     *
     * @param message
     */
    @Override
    public void onMessage(String message) {
        // Guests (no login flag stored) only get the empty view, as elsewhere in this class.
        if (SpUtils.getBoolean("isLogin", false)) {
            // "focus" and "1" both reload unfiltered schedules with mode 0. A TAG message such as
            // "TAG,2,5" splits into ["TAG","2","5"] and reloads with mode 1, type "2" and week
            // "5". Any other text does nothing.
            if (message.equals("focus")) {
                loadSchedules(0, "", "");
            } else {
                // TAG,type,week
                if (message.contains("TAG")) {
                    // Expected format is "TAG,type,week". A message with fewer than three parts
                    // is ignored.
                    String parts[] = message.split(",");
                    if (parts.length > 2) {
                        loadSchedules(1, parts[1], parts[2]);
                    }
                } else if (message.equals("1")) {
                    loadSchedules(0, "", "");
                }
            }
        } else {
            // 未登录
            emptyFocus.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 按条件加载关注球队赛程
     */
    final void loadSchedulesByType(String type, String week) {
        // Builds the same request as loadSchedules, with the response routed to
        // MatchFollowRefreshCallback.
        params.put("type", type);
        params.put("week", week);
        params.put("follow_team_uid", String.valueOf(SpUtils.getInt("uid", 0)));
        com.lzy.okgo.OkGo.get("http://api.sportsapp.example/match2017" + UrlBuilder.build("schedules", 0, "", 0, params)).tag(this).execute(new MatchFollowRefreshCallback(this));
    }

    /**
     * 加载关注球队信息
     */
    private void loadFollowInformation(int refreshMode, String path_home, int type) {
        // Uses its own map rather than the shared params; the type argument is sent as last_id (0
        // from every caller here), and path_home is handed to UrlBuilder.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        map.put("last_id", String.valueOf(type));
        com.lzy.okgo.OkGo.get("http://api.sportsapp.example/newest2017" + UrlBuilder.build("follow_information", 0, path_home, 0, map)).tag(this).execute(new MatchFollowCallback(this));
    }

    /**
     * 统计pageid和pagename
     *
     */
    @Override
    public int getPageId() {
        // Constant values, not derived from any state; every instance reports the same id and
        // name.
        return 1002;
    }

    @Override
    public String getPageName() {
        return "比赛-关注球队";
    }

}
