/*
 * Shows one match's detail screen. On creation it reads the game id and type from the launching
 * intent, shows a loading dialog, sends the detail request (whose callback receives this
 * activity), and sets up the toolbar, tab strip and pager listeners. When type is 1, a Timer also
 * reruns a refresh task for the same game id until onDestroy cancels it. Clicks on the bound
 * video, share, road and close views all arrive in onClick, where the video and share cases read
 * matchInfo.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrozo.app.android.adapter.MatchPagerAdapter;
import com.welrozo.app.android.bean.LiveMatchResponse;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ShareUtils;
import com.welrozo.app.android.utils.StatusBarUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class MatchDetailActivity extends BaseActivity{

    @BindView(R.id.vs_title)
    TextView vsTitle;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.video)
    LinearLayout video;
    @BindView(R.id.finish_text)
    ImageView finishText;
    @BindView(R.id.title)
    TextView headerTitle;

    @BindView(R.id.visitor_name)
    TextView visitorName;
    @BindView(R.id.home_name)
    TextView homeName;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.id_tab)
    SlidingTabLayout idTab;
    @BindView(R.id.ab_layout)
    AppBarLayout abLayout;
    @BindView(R.id.left_logo)
    ImageView leftLogo;
    @BindView(R.id.visitor_scores)
    TextView visitorScores;
    @BindView(R.id.left_team)
    LinearLayout leftTeam;
    @BindView(R.id.home_scores)
    TextView homeScores;
    @BindView(R.id.right_logo)
    ImageView rightLogo;
    @BindView(R.id.right_team)
    LinearLayout rightTeam;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    @BindView(R.id.vs)
    TextView vs;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.road)
    TextView road;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.study)
    RelativeLayout study;

    /**
     * 引导条的状态：1：显示；2:已关闭
     */
    int studyStatus = 1;

    /**
     * Game id taken from the intent extra; it is 0 when the extra is absent and is sent unchanged
     * in every request.
     */
    int gameId;
    LiveMatchResponse matchInfo;
    int type;
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles in tab order; calcTitleWidth reads them by index starting at 0.
     */
    List<String> titles = new ArrayList<>();
    /**
     * Created only when type is 1, and set back to null on cancel so that a second cancel does
     * nothing.
     */
    private Timer refreshTimer;
    private PopupWindow popupWindow;

    Dialog loadingDialog;
    MatchPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this);
        setContentView(R.layout.activity_match_detail);
        ButterKnife.bind(this);
        loadingDialog = DialogUtils.createLoadingDialog(this);
        loadingDialog.show();
        // gameId must be read before startRefreshTimer runs, because that method copies it into
        // the task's parameters.
        gameId = getIntent().getIntExtra("gameId", 0);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {//类型为 1 时开启定时刷新
            startRefreshTimer();
        }
        loadDetail();
        initToolbar();

        // Each tab gets a third of the display width: on a 1080 px wide screen that is 1080/3 =
        // 360 px, which DialogUtils.px2dp converts before it is applied.
        idTab.setTabWidth(DialogUtils.px2dp(this, getWindowManager().getDefaultDisplay().getWidth()/3));
        idViewpager.setOnPageChangeListener(new MatchDetailPageChangeListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so the refresh task no longer runs after the screen is destroyed.
        cancelRefreshTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fm.jiecao.jcvideoplayer_lib.JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player's backPress returns true, the press is consumed there and the activity
        // stays open.
        if (!fm.jiecao.jcvideoplayer_lib.JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    /**
     * 初始化顶部工具条
     */
    private void initToolbar() {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back_normal);
        // setSupportActionBar must come before getSupportActionBar, which would otherwise return
        // null here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        toolbarLayout.setTitleEnabled(true);
        abLayout.addOnOffsetChangedListener(new MatchAppBarOffsetListener(this));
    }

    /**
     * 开启定时任务：10 秒后首次执行，之后每 150 秒执行一次
     */
    private void startRefreshTimer() {
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", String.valueOf(gameId));

        refreshTimer = new Timer();
        // java.util.Timer runs the task on its own background thread, not on the main thread.
        refreshTimer.schedule(new MatchDetailTask(this, params), 10 * 1000, 150 * 1000);
    }

    /**
     * 取消定时刷新
     */
    final void cancelRefreshTimer() {
        // Does nothing when type was not 1 or when the timer was already cancelled.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    private void loadDetail() {
        //获取比赛详情
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", String.valueOf(gameId));
        // The built query, which holds the gameId parameter, is appended to the fixed base
        // address; MatchDetailCallback handles the reply with this activity.
        String url = "http://api.sports.example/match2017" + UrlBuilder.build("game_detail", 0, "", 0, params);
        OkGo.get(url).execute(new MatchDetailCallback(this));
    }

    /**
     * 计算前 length 个标题的字符宽度
     */
    private int calcTitleWidth(int length) {
        String s = "";
        // length must not exceed titles.size(), or get throws IndexOutOfBoundsException; a length
        // of 0 returns 0.
        for (int i = 0; i < length; i++) {
            s += titles.get(i);
        }
        // Allows 14 per character plus 12 per title: titles "ab" and "cde" with length 2 give 5*14
        // + 2*12 = 94.
        return s.length() * 14 + length * 12;
    }

    @OnClick({R.id.video, R.id.share, R.id.road, R.id.close})
    public void onClick(View view) {
        // One intent serves every case; each case fills in only what it needs.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.video:
                try {
                    intent.setAction("android.intent.action.VIEW");
                    // Throws if the detail has not loaded yet (matchInfo null) or the URL is null;
                    // the screen then stays open.
                    Uri content_url = Uri.parse(matchInfo.getData().getLiveH5Url());
                    intent.setData(content_url);
                    // If the system would resolve the link only to its chooser, or to no app at
                    // all, the stock browser component is named explicitly instead.
                    if (!hasExternalHandler(this, intent)) {
                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                    }
                    startActivity(intent);
                    // The screen closes once the video has been handed on.
                    finish();
                } catch (Exception ex) {
                    // A failed startActivity, for example when the named browser component is
                    // absent, is also caught here and only logged.
                    ex.printStackTrace();
                }
                break;

            case R.id.share:
                // A tap before the detail loads is ignored.
                if (matchInfo == null || matchInfo.getData() == null) {
                    break;
                }
                // The share link is passed as both the first and the last argument, with the two
                // team names joined in between as the title.
                ShareUtils.share(MatchDetailActivity.this, matchInfo.getData().getShareLink(),
                        matchInfo.getData().getVisitorName() + "对战" + matchInfo.getData().getHomeName(), matchInfo.getData().getShareLink());
                break;
            case R.id.road:
                intent.setClass(this, ClassActivity.class);
                startActivity(intent);
                break;
            case R.id.close:
                // The guide bar is hidden and its state set to 2 together, so the state always
                // matches what is shown.
                study.setVisibility(View.GONE);
                studyStatus = 2;
                break;
        }
    }

    /**
     * 判断处理该 Intent 的是否为系统以外的 Activity
     */
    public boolean hasExternalHandler(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY limits resolution to activities that accept the DEFAULT category, as
        // startActivity does.
        ResolveInfo resolveInfo =
                context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null || resolveInfo.activityInfo == null) {
            return false;
        }
        // When several apps match, resolveActivity returns the system chooser, whose package is
        // "android", so the result is false; a single matching app outside that package gives
        // true.
        return !"android".equals(resolveInfo.activityInfo.packageName);
    }
}
