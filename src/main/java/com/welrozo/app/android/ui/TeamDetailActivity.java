package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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

import com.flyco.tablayout.SlidingTabLayout;
import com.welrozo.app.android.adapter.MatchPagerAdapter;
import com.welrozo.app.android.bean.TeamDeatil;
import com.welrozo.app.android.myview.MyVideoView2;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.StatusBarUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Team detail screen for the "id" extra: header with the team's record and facts, a follow toggle,
 * the intro video popup and one tab per page (data, schedule, players, news).
 */
public class TeamDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.focus)
    ImageView focus;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.team_logo)
    ImageView teamLogo;
    @BindView(R.id.ch_name)
    TextView chName;
    @BindView(R.id.en_name)
    TextView enName;
    @BindView(R.id.win)
    TextView win;
    @BindView(R.id.lose)
    TextView lose;
    @BindView(R.id.belong)
    TextView belong;
    @BindView(R.id.diamond)
    TextView diamond;
    @BindView(R.id.found_time)
    TextView foundTime;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.id_tab)
    SlidingTabLayout idTab;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;

    int teamId;
    TeamDeatil teamDetail;
    Dialog loadingDialog;
    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    MatchPagerAdapter pagerAdapter;
    private PopupWindow videoPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this);
        setContentView(R.layout.activity_team_detail);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is absent; the request is still sent with team_id 0.
        teamId = getIntent().getIntExtra("id", 0);
        findViewById(R.id.back).setOnClickListener(new TeamDetailBackClick(this));
        pagerAdapter = new MatchPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        loadingDialog = DialogUtils.createLoadingDialog(this);
        loadingDialog.show();
        loadDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing intro video, the popup's included, when the screen leaves the
        // foreground.
        fm.jiecao.jcvideoplayer_lib.JCVideoPlayer.releaseAllVideos();
    }

    /**
     * The header; "followed" in the reply is for the logged-in user.
     */
    private void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("team_id", String.valueOf(teamId));
        // A guest sends no uid, so the reply cannot mark the team as followed.
        if (SpUtils.getBoolean("isLogin", false)) {
            params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        }
        String url = "http://api.league.example/match2017" + UrlBuilder.build("team_detail", 0, "", 0, params);
        OkGo.get(url).execute(new TeamDetailLoadCallback(this));
    }

    /**
     * Follow toggle: needs a login; a guest is sent to the login screen.
     */
    void onClick() {
        if (!SpUtils.getBoolean("isLogin", false)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Taps are ignored until the detail has loaded.
        if (teamDetail == null || teamDetail.getData() == null) {
            return;
        }
        // The loading dialog created in onCreate is reused for the follow request.
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        params.put("team_id", String.valueOf(teamId));
        String url = "http://api.league.example/setting2017" + UrlBuilder.build("follow_team", 0, "", 0, params);
        OkGo.get(url).execute(new TeamDetailFollowCallback(this));
    }

    /**
     * Plays the team's intro video in a bottom popup and dims the screen behind it.
     */
    void video() {
        // Nothing to play before the detail has loaded.
        if (teamDetail == null || teamDetail.getData() == null) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_video_layout, null);
        // Focusable, so the back key goes to the popup instead of the activity.
        videoPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        videoPopup.setAnimationStyle(R.style.AnimationBottomFade);
        videoPopup.setOnDismissListener(new TeamDetailPopupDismissListener(this));
        ((TextView) contentView.findViewById(R.id.team_Name)).setText(teamDetail.getData().getName());
        MyVideoView2 videoView = (MyVideoView2) contentView.findViewById(R.id.video);
        videoView.setUp(teamDetail.getData().getIntroVideoSrc(), 0, new Object[]{""});
        // Playback starts at once by clicking the player's own start button.
        videoView.startButton.performClick();
        contentView.findViewById(R.id.close).setOnClickListener(new TeamDetailClickListener(this));
        // A background is set, even a transparent one, so touches outside and back can dismiss the
        // popup on older platform versions.
        videoPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 30% opacity behind the popup.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        // mainLayout only supplies the window to attach to; the popup fills the screen from the
        // bottom.
        videoPopup.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
    }

    void dismissVideo() {
        // Does nothing if no popup was opened or it is already closed.
        if (videoPopup != null && videoPopup.isShowing()) {
            videoPopup.dismiss();
        }
    }
}
