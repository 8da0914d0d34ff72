/*
 * Shows a weekly match schedule as a list of sticky section headers and match rows, with
 * pull-to-refresh, load-more and a popup video player. onCreateView binds the views, shows a
 * loading dialog, wires up the adapter and listeners, and sends the first request. The request
 * helpers write type and week into one shared parameter map, send a GET tagged with this fragment,
 * and pass the response to a callback class. The adapter draws matchItems, and the two back-to
 * buttons scan that same list for a live match. A dispatched message containing "TAG" reloads a
 * given type and week; onDestroyView cancels tagged requests, unregisters the listener and unbinds
 * the views.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.bean.MatchItemHolder;
import com.welrozo.app.android.bean.MatchResponse;
import com.welrozo.app.android.myview.MyVideoView2;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.nfl.StayTimeFragment;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.recevier.OnMessageListener;
import com.welrozo.app.android.utils.DateUtils;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 每周赛程
 */

public class MatchSchedulesFragment extends StayTimeFragment implements OnMessageListener {


    @BindView(R.id.up_backTo)
    ImageView upBackTo;           //点击该按钮返回当天正在比赛的比赛项
    @BindView(R.id.down_backTo)
    ImageView downBackTo;       //点击回到当天正在比赛的比赛项
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;  //下拉刷新和加载更多
    @BindView(R.id.recycler_view)
    RecyclerView matchRecycle;           //显示赛程列表
    /**
     * Set by ButterKnife.bind in onCreateView; unbind in onDestroyView sets the bound view fields
     * back to null, so they must not be used after that.
     */
    Unbinder unbinder;

    ScheduleAdapter scheduleAdapter;
    private List<SectionItem<MatchItemHolder.MatchItem>> stickyItems = new ArrayList<>();
    //对应list对象，直接用于显示赛程信息
    List<MatchItemHolder.MatchItem> matchItems = new ArrayList<>();
    List<MatchItemHolder.MatchItem> filteredItems = new ArrayList<>();

    //两个视频播放Popup和加载全部数据Dailog
    Dialog loadingDialog;
    /**
     * Holds the most recently shown video popup: showVideoPopup replaces it on every call and
     * dismissVideoPopup sets it back to null.
     */
    private PopupWindow videoPopup;

    MatchResponse currentMatch;
    MatchResponse lastMatch;
    MatchResponse pendingMatch;

    //请求网络时的参数
    private HashMap<String, String> requestParams = new HashMap<>();

    /**
     * Both buttons behave the same way: they hide themselves and scroll the list to a match whose
     * isHasLive() is true.
     */
    @OnClick({R.id.up_backTo, R.id.down_backTo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.up_backTo:  //回退到正在比赛那个项
                upBackTo.setVisibility(View.GONE);
                downBackTo.setVisibility(View.GONE);
                // The loop does not stop at the first hit, so each live match issues a scroll
                // request and the last live index in matchItems is the final target; with no live
                // match nothing scrolls, though the buttons stay hidden.
                for (int i = 0; i < matchItems.size(); i++) {
                    if (matchItems.get(i).match != null && matchItems.get(i).match.isHasLive()) {
                        matchRecycle.smoothScrollToPosition(i);
                    }
                }
                break;
            case R.id.down_backTo:
                downBackTo.setVisibility(View.GONE);
                upBackTo.setVisibility(View.GONE);
                for (int i = 0; i < matchItems.size(); i++) {
                    if (matchItems.get(i).match != null && matchItems.get(i).match.isHasLive()) {
                        matchRecycle.smoothScrollToPosition(i);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_match_schedules, container, false);
        // The fragment registers as a message listener here; onDestroyView removes it.
        MessageDispatcher.getInstance().addListener(this);
        unbinder = ButterKnife.bind(this, view);
        //对话框
        loadingDialog = DialogUtils.createLoadingDialog(getContext());
        // Shown before the first request; within this class it is dismissed only in onPause and
        // onDestroyView.
        loadingDialog.show();
        matchRecycle.setLayoutManager(LayoutManagerUtils.create(getContext()));
        // The adapter is built over matchItems, the same list the back-to buttons scan for a live
        // match.
        scheduleAdapter = new ScheduleAdapter(matchItems);
        matchRecycle.setAdapter(scheduleAdapter);
        // Builder(1) pins rows of item type 1, the section headers, as sticky headers; dividers
        // use R.drawable.divider and header clicks stay enabled.
        matchRecycle.addItemDecoration(new com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration.Builder(1).setDividerId(R.drawable.divider).enableDivider(true).disableHeaderClick(false).create());
        // First load: type and week are empty strings and 0 goes to MatchSchedulesCallback,
        // whereas onMessage passes 1.
        loadSchedulesAt(0, "", "");

        // Refresh, load-more and item clicks are each handled by a separate class that receives
        // this fragment.
        refreshLayout.setOnRefreshListener(new ScheduleRefreshListener(MatchSchedulesFragment.this));

        refreshLayout.setOnLoadMoreListener(new ScheduleLoadMoreListener(MatchSchedulesFragment.this));

        scheduleAdapter.setOnItemClickListener(new MatchItemClickListener(MatchSchedulesFragment.this));
        return view;
    }

    /**
     * adapter 的 convert 方法，负责赛程列表每一个cell的显示
     */
    class ScheduleAdapter extends BaseMultiItemQuickAdapter<MatchItemHolder.MatchItem, BaseViewHolder> {
        final MatchSchedulesFragment fragment = MatchSchedulesFragment.this;

        /**
         * Type 1 rows use the sticky header layout and type 2 rows the match layout; each
         * MatchItem's own type chooses which one.
         */
        public ScheduleAdapter(List<MatchItemHolder.MatchItem> data) {
            super(data);
            addItemType(1, R.layout.item_stock_sticky_head);
            addItemType(2, R.layout.item_match_layout);
        }

        /**
         * 根据每个项的state，即比赛状态，只有0，1，2三个状态，分别为未进行，进行中，和以及结束
         * state为2时，可以观看回放视频
         */
        @Override
        protected void convert(BaseViewHolder holder, MatchItemHolder.MatchItem item) {
            // Type 1 rows only set the header text; type 2 rows need item.match to be non-null.
            // Any other view type leaves the holder as it was.
            switch (holder.getItemViewType()) {
                case 1:
                    holder.setText(R.id.tv_stock_name, item.text);
                    break;
                case 2:
                    holder.setText(R.id.home_name, item.match.getHomeName());
                    holder.setText(R.id.visitor_name, item.match.getVisitorName());
                    ImageView imageView = (ImageView) holder.getView(R.id.state);
                    ImageView HomeLogo = (ImageView) holder.getView(R.id.HomeLogo);
                    ImageView visitorLogo = (ImageView) holder.getView(R.id.visitorLogo);
                    LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.video);
                    LinearLayout content = (LinearLayout) holder.getView(R.id.content);
                    // Rows are recycled, so relay logos added for an earlier match are cleared
                    // before this match's logos are added.
                    content.removeAllViews();
                    ImageLoader.loadTeamLogo(getContext(), HomeLogo, String.valueOf(item.match.getHomeTeamId()));
                    ImageLoader.loadTeamLogo(getContext(), visitorLogo, String.valueOf(item.match.getVisitorTeamId()));

                    // State 0: scores and the video button are hidden, the state icon shows only
                    // when isHasProspective() is true, and the title shows the match time
                    // formatted by DateUtils.
                    if (item.match.getMatchState() == 0) {  //未进行

                        if (item.match.isHasProspective()) {
                            holder.setVisible(R.id.state, true);
                        } else {
                            holder.setVisible(R.id.state, false);
                        }
                        imageView.setImageResource(R.mipmap.list_tips_prospect_wan);
                        holder.setVisible(R.id.home_scores, false);
                        holder.setVisible(R.id.visitor_scores, false);
                        linearLayout.setVisibility(View.INVISIBLE);
                        holder.setVisible(R.id.content, true);
                        // In every state, each relay entry gets one 70dp by 30dp ImageView,
                        // converted to pixels with dp2px, which loads that entry's logo into the
                        // content row.
                        if (item.match.getRelayList() != null && item.match.getRelayList().size() > 0) {
                            content.removeAllViews();
                            for (int i = 0; i < item.match.getRelayList().size(); i++) {

                                ImageView imageView1 = new ImageView(getContext());

                                int with = DialogUtils.dp2px(getContext(), 70.0F);
                                int height = DialogUtils.dp2px(getContext(), 30.0F);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(with, height);
                                imageView1.setLayoutParams(params);
                                imageView1.setPadding(0, 0, 0, 0);

                                ImageLoader2.loadImage(getContext(), item.match.getRelayList().get(i).getLogo(), imageView1);
                                content.addView(imageView1);
                            }
                        }

                        holder.setText(R.id.vs_title, DateUtils.formatTime(item.match.getTime()));

                    } else if (item.match.getMatchState() == 1) {  //进行中
                        // State 1: scores are shown under the title "VS"; the video button stays
                        // invisible when getVideo() is null or empty, otherwise tapping it opens
                        // the popup titled home + "vs" + visitor, e.g. "AvsB" for teams A and B.
                        holder.setVisible(R.id.state, true);

                        imageView.setImageResource(R.mipmap.list_tips_playing);

                        holder.setVisible(R.id.home_scores, true);

                        holder.setVisible(R.id.visitor_scores, true);
                        if (item.match.getVideo() == null || item.match.getVideo().equals("")) {
                            linearLayout.setVisibility(View.INVISIBLE);
                        } else {
                            holder.setVisible(R.id.video, true);
                            // A new listener is set on every bind, so a recycled row opens this
                            // row's match rather than the one it showed before.
                            linearLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showVideoPopup(item.match.getHomeName() + "vs" + item.match.getVisitorName(), item.match.getVideo());
                                }
                            });
                        }
                        holder.setVisible(R.id.content, true);
                        if (item.match.getRelayList() != null && item.match.getRelayList().size() > 0) {
                            content.removeAllViews();
                            for (int i = 0; i < item.match.getRelayList().size(); i++) {
                                ImageView imageView1 = new ImageView(getContext());

                                int with = DialogUtils.dp2px(getContext(), 70.0F);
                                int height = DialogUtils.dp2px(getContext(), 30.0F);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(with, height);
                                imageView1.setLayoutParams(params);
                                imageView1.setPadding(0, 0, 0, 0);
                                ImageLoader2.loadImage(getContext(), item.match.getRelayList().get(i).getLogo(), imageView1);
                                content.addView(imageView1);
                            }
                        }

                        holder.setText(R.id.vs_title, "VS");
                        holder.setText(R.id.home_scores, item.match.getHomeScores() + "");
                        holder.setText(R.id.visitor_scores, item.match.getVisitorScores() + "");
                    } else if (item.match.getMatchState() == 2) {  //已结束
                        // State 2: the same layout as state 1, plus winner colouring on the
                        // scores; here the click listener is set whether or not a video is
                        // present.
                        holder.setVisible(R.id.state, true);

                        if (item.match.getVideo() == null || item.match.getVideo().equals("")) {
                            linearLayout.setVisibility(View.INVISIBLE);
                        } else {
                            holder.setVisible(R.id.video, true);
                        }

                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showVideoPopup(item.match.getHomeName() + "vs" + item.match.getVisitorName(), item.match.getVideo());
                            }
                        });
                        imageView.setImageResource(R.mipmap.list_tips_over);
                        holder.setVisible(R.id.home_scores, true);
                        holder.setVisible(R.id.visitor_scores, true);
                        holder.setVisible(R.id.content, true);
                        if (item.match.getRelayList() != null && item.match.getRelayList().size() > 0) {
                            content.removeAllViews();
                            for (int i = 0; i < item.match.getRelayList().size(); i++) {
                                ImageView imageView1 = new ImageView(getContext());

                                int with = DialogUtils.dp2px(getContext(), 70.0F);
                                int height = DialogUtils.dp2px(getContext(), 30.0F);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(with, height);
                                imageView1.setLayoutParams(params);
                                imageView1.setPadding(0, 0, 0, 0);
                                ImageLoader2.loadImage(getContext(), item.match.getRelayList().get(i).getLogo(), imageView1);
                                content.addView(imageView1);
                            }
                        }
                        holder.setText(R.id.vs_title, "VS");
                        holder.setText(R.id.home_scores, item.match.getHomeScores() + "");
                        holder.setText(R.id.visitor_scores, item.match.getVisitorScores() + "");

                        // Home is coloured as the winner only when the difference is strictly
                        // positive: 24-17 gives 7, so home gets text_bg and visitor score_bg; a
                        // 17-17 tie gives 0 and falls to the else branch, which gives the visitor
                        // text_bg.
                        if (item.match.getHomeScores() - item.match.getVisitorScores() > 0) {  //主队胜利
                            holder.setTextColor(R.id.visitor_scores, ContextCompat.getColor(getContext(), R.color.score_bg));
                            holder.setTextColor(R.id.home_scores, ContextCompat.getColor(getContext(), R.color.text_bg));
                        } else {
                            holder.setTextColor(R.id.home_scores, ContextCompat.getColor(getContext(), R.color.score_bg));
                            holder.setTextColor(R.id.visitor_scores, ContextCompat.getColor(getContext(), R.color.text_bg));
                        }
                    }
                    break;
            }
        }

        // 粘性头部设置
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Passing header type 1 makes header rows lay out full-span when the layout manager
            // has more than one column.
            super.onAttachedToRecyclerView(recyclerView);
            com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every request in this class is sent with tag(this), so this cancels all of them that are
        // still pending.
        com.lzy.okgo.OkGo.getInstance().cancelTag(this);
        // Pairs with addListener in onCreateView, so messages stop reaching a fragment whose views
        // are gone.
        MessageDispatcher.getInstance().removeListener(this);
        // After this the bound view fields are null.
        unbinder.unbind();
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
        // Dialog and popup are dismissed whenever the fragment pauses; the videoPopup field itself
        // is not cleared here.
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
        // Records an analytics event named "schedules" each time the page resumes.
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "schedules");
    }

    public static MatchSchedulesFragment newInstance() {
        // The arguments Bundle is empty; the fragment takes no parameters.
        Bundle args = new Bundle();
        MatchSchedulesFragment fragment = new MatchSchedulesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void dismissVideoPopup() {
        // Every player is released first, even when no popup is showing; window alpha goes back to
        // 1.0 only if the popup was showing, undoing the 0.3 set in showVideoPopup.
        fm.jiecao.jcvideoplayer_lib.JCVideoPlayer.releaseAllVideos();
        if (videoPopup != null && videoPopup.isShowing()) {
            videoPopup.dismiss();
            videoPopup = null;
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp);
        }
    }

    /**
     * 请求赛程数据
     *
     * @param type 赛程类型
     * @param week 赛程周次
     */
    final void fetchSchedules(String type, String week) {

        // The three request helpers differ only in the callback that receives the response; each
        // one overwrites type and week in the shared requestParams, so the map keeps the last
        // values sent.
        requestParams.put("type", type);
        requestParams.put("week", week);
        // The query string built from the endpoint name and parameters is appended to the fixed
        // base address.
        String url = UrlBuilder.build("schedules", 0, "", 0, requestParams);
        // tag(this) ties the request to this fragment so that onDestroyView can cancel it.
        com.lzy.okgo.OkGo.get("http://api.schedule-service.example/match2017" + url).tag(this).execute(new ScheduleLoadCallback(MatchSchedulesFragment.this));
    }

    /**
     * 观看视频弹出框
     */
    final void showVideoPopup(String title, String videoUrl) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_video_layout, null);
        // Full screen and focusable (the last argument), so the popup takes input while it is
        // open.
        videoPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        videoPopup.setAnimationStyle(R.style.AnimationBottomFade);
        videoPopup.setOnDismissListener(new MatchSchedulesDismissListener(MatchSchedulesFragment.this));

        TextView close = (TextView) contentView.findViewById(R.id.close);
        TextView teamName = (TextView) contentView.findViewById(R.id.team_Name);
        teamName.setText(title);
        MyVideoView2 videoView = (MyVideoView2) contentView.findViewById(R.id.video);
        // The URL is set on the player and its start button is clicked in code, so playback begins
        // as soon as the popup opens.
        videoView.setUp(videoUrl, 0, new Object[]{""});
        videoView.startButton.performClick();
        close.setOnClickListener(new MatchSchedulesClickListener(MatchSchedulesFragment.this));

        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        videoPopup.setBackgroundDrawable(dw);
        videoPopup.setContentView(contentView);
        // The activity's attached decor view is used as the anchor view for
        // showAtLocation.
        View fragment_match_schedules = getActivity().getWindow().getDecorView();

        //使背景变暗，activity不可点击
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity window to 0.3 alpha; dismissVideoPopup resets it to 1.0.
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
        // Anchored to the activity's decor view at the bottom, with the popup filling the screen.
        videoPopup.showAtLocation(fragment_match_schedules, Gravity.BOTTOM, 0, 0);
    }


    final void loadSchedules(String type, String week) {
        requestParams.put("type", type);
        requestParams.put("week", week);
        String url = UrlBuilder.build("schedules", 0, "", 0, requestParams);
        com.lzy.okgo.OkGo.get("http://api.schedule-service.example/match2017" + url).tag(this).execute(new ScheduleCallback(MatchSchedulesFragment.this));
    }

    /**
     * newType is passed unchanged to MatchSchedulesCallback; this class passes 0 for the first
     * load and 1 for message-triggered loads.
     */
    final void loadSchedulesAt(int newType, String type, String week) {
        requestParams.put("type", type);
        requestParams.put("week", week);
        String url = UrlBuilder.build("schedules", 0, "", 0, requestParams);
        com.lzy.okgo.OkGo.get("http://api.schedule-service.example/match2017" + url).tag(this).execute(new MatchSchedulesCallback(MatchSchedulesFragment.this, newType));
    }

    @Override
    public void onMessage(String msg) {
        // Messages containing "TAG" are expected as comma separated values with type at index 1
        // and week at index 2; a message with fewer than three parts is ignored.
        if (msg.contains("TAG")) {
            // Example: "TAG,2,5" splits into three parts and reloads with type "2" and week "5";
            // the first part is never read, and "TAG" may appear anywhere in the message.
            String[] messages = msg.split(",");
            if (messages.length > 2) {
                // The loading dialog is shown again before the reload request goes out.
                loadingDialog.show();
                loadSchedulesAt(1, messages[1], messages[2]);
            }
        }
    }

    @Override
    public int getPageId() {
        // Fixed page id and name that this fragment returns from the overridden StayTimeFragment
        // methods.
        return 1001;
    }

    @Override
    public String getPageName() {
        return "比赛-赛程";
    }

}
