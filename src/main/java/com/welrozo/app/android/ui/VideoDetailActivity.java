/*
 * Screen that plays one video and lets the user share it, collect it and post comments. onCreate
 * binds the views, registers with EventBus and calls initViews. initViews reads the video id,
 * requests the detail (answered by VideoDetailCallback) and wires the player, fullscreen button
 * and comment box. Player state is shared with other classes: VideoPlayerListener sets
 * isVideoStarted and drives orientationUtils, and FocusChangeListener toggles rotation through the
 * same object. onPause, onResume, onConfigurationChanged and onDestroy keep the player in step
 * with the lifecycle, and onDestroy also reports viewing time to analytics.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrozo.app.android.adapter.MatchPagerAdapter;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.bean.VideoDetailBean;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.recevier.OnMessageListener;
import com.welrozo.app.android.utils.CCGSYVideoPlayer;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.PermissionHelper;
import com.welrozo.app.android.utils.ShareUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.UMShareAPI;

import com.welrozo.app.android.bean.MessageEvent;
import com.lzy.okgo.OkGo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailActivity extends BaseActivity implements OnMessageListener {
    @BindView(R.id.videoView)
    CCGSYVideoPlayer videoView;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.share)
    Button share;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(android.support.v4.R.id.time)
    TextView time;
    @BindView(R.id.collCount)
    TextView collCount;
    @BindView(R.id.collectionIv)
    ImageView collectionIv;
    @BindView(R.id.commentCont)
    TextView commentCont;
    @BindView(R.id.commentIv)
    ImageView commentIv;
    @BindView(android.support.design.R.id.content)
    TextView content;
    @BindView(R.id.videoTitle)
    TextView videoTitle;
    @BindView(R.id.id_tab)
    SlidingTabLayout idTab;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    ImageView placeholderView;
    GSYVideoOptionBuilder videoHelper;
    /**
     * Created in initViews and read by the player listeners; onBackPressed and onDestroy check it
     * for null.
     */
    OrientationUtils orientationUtils;
    Dialog loadingDialog;
    /**
     * Set to true by VideoPlayerListener.onPrepared. Until then, configuration changes are not
     * passed to the player and onDestroy does not release it.
     */
    boolean isVideoStarted;
    /**
     * True when onPause ran more recently than onResume, so rotation is ignored while the screen
     * is in the background.
     */
    private boolean isPaused;
    List<VideoDetailBean.DataBean.CommentBean> comments = new ArrayList<>();
    /**
     * One Intent, created in initViews, is reused for every trip to LoginActivity.
     */
    private Intent intent;
    /**
     * Query parameters for loadDetail. uid is put only when logged in, and because the map is a
     * field the entry stays for later loadDetail calls.
     */
    private HashMap<String, String> params = new HashMap<>();
    String shareContent;
    String title;
    VideoDetailBean detail;
    ArrayList<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    MatchPagerAdapter commentAdapter;
    int page = 1;
    private int videoId;
    String shareUrl;
    /**
     * Sent as rid with each comment; it stays 0 unless setReplyId changes it.
     */
    int replyId = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK receives the results of screens it launches.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Returning to portrait also hides the back and more icons that the fullscreen button
        // showed.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
            videoView.getBackButton().setVisibility(View.GONE);
            videoView.getmMoreIcon().setVisibility(View.GONE);
        }
        // When the player was in window fullscreen, leaving it uses up the back press and the
        // activity stays open.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    @OnClick({R.id.back, R.id.share, R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                // Share uses shareContent, title and shareUrl as currently held; this class never
                // assigns them itself.
                ShareUtils.share(this, shareContent, title, shareUrl);
                break;
            case R.id.login:
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation reaches the player only after playback has started and while the screen is in
        // the foreground, so the player can enter or leave fullscreen to match.
        if (isVideoStarted && !isPaused) {
            videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        // Views must be bound before initViews, which uses them right away.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HashMap<String, String> params = new HashMap<>();
        params.put("userID", String.valueOf(com.welrozo.app.android.utils.SpUtils.get("uid", 0)));
        params.put("videoID", String.valueOf(videoId));
        params.put("video_name", title);
        // The playback position in milliseconds is divided by 1000 to give whole seconds: 95500 ms
        // is reported as 95.
        params.put("video_duration", String.valueOf(videoView.getCurrentPositionWhenPlaying() / 1000));
        MobclickAgent.onEvent(this, "NFL_user_videoAccess", params);
        EventBus.getDefault().unregister(this);
        MessageDispatcher.getInstance().removeListener(this);
        // Released only after onPrepared, because before that isVideoStarted is false.
        if (isVideoStarted) {
            videoView.getCurrentPlayer().release();
        }

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A login made elsewhere updates this screen without a reload: the login button hides, and
        // the avatar loads when the user data has one.
        if ("loginSuccess".equals(event.getMessage())) {
            login.setVisibility(View.GONE);
            if (UserInfoResponse.getInstance().getData() != null && UserInfoResponse.getInstance().getData().getAvatar() != null) {
                ImageLoader2.loadImage(getApplicationContext(), UserInfoResponse.getInstance().getData().getAvatar(), headImage);
            }
        }
    }

    @Override
    protected void onPause() {
        // The player pauses before super.onPause, and isPaused is set so onConfigurationChanged
        // stops forwarding.
        videoView.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;

    }

    @Override
    protected void onResume() {
        // The analytics event is counted on every resume, including the first one after onCreate.
        videoView.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
        MobclickAgent.onEvent(this,"VideoPlayCount");
    }

    /**
     * Same collect request as the list items, but with type video and this screen's videoId;
     * CollectCallback3 handles the result. Without login the login screen opens.
     */
    private void toggleCollect() {
        if (SpUtils.get("isLogin",false)) {
            HashMap<String,String> params = new HashMap<>();
            params.put("uid", String.valueOf(SpUtils.get("uid",0)));
            params.put("type","video");
            OkGo.get("http://api.sports.example/setting2017" + UrlBuilder.build("collect_content", 0, "",
                    videoId,params)).execute(new CollectCallback3(this));
        }else {
            intent.setClass(this,LoginActivity.class);
            startActivity(intent);
        }
    }

    private void initViews() {
        idTab.setTabSpaceEqual(true);
        intent = new Intent();
        MessageDispatcher.getInstance().addListener(this);
        loadingDialog = DialogUtils.createLoadingDialog(VideoDetailActivity.this);
        loadingDialog.show();
        // Defaults to 0 when the launching intent carries no id extra, and that value is then used
        // in every request.
        videoId = getIntent().getIntExtra("id", 0);
        collectionIv.setOnClickListener(view -> toggleCollect());
        loadDetail();
        orientationUtils = new OrientationUtils(this, videoView);
        orientationUtils.setEnable(true);
        videoHelper = new GSYVideoOptionBuilder();
        videoView.getBackButton().setVisibility(View.GONE);
        videoView.getmMoreIcon().setVisibility(View.GONE);
        // Rotates through orientationUtils, then enters window fullscreen and shows the back and
        // more icons, which onBackPressed hides again.
        videoView.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
            videoView.startWindowFullscreen(this, true, true);
            videoView.getBackButton().setVisibility(View.VISIBLE);
            videoView.getmMoreIcon().setVisibility(View.VISIBLE);
        });
        placeholderView = new ImageView(this);
        // Same avatar setup as onMessageEvent, for a user who is already logged in when the screen
        // opens.
        if (com.welrozo.app.android.utils.SpUtils.get("isLogin", false)) {
            login.setVisibility(View.GONE);
            if (UserInfoResponse.getInstance().getData() != null && UserInfoResponse.getInstance().getData().getAvatar() != null) {
                ImageLoader2.loadImage(getApplicationContext(), UserInfoResponse.getInstance().getData().getAvatar(), headImage);
            }
        }
        // Only the send action is handled: a logged-out user's send does nothing, and empty text
        // only shows a toast. Returning false leaves the action unconsumed.
        comment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (com.welrozo.app.android.utils.SpUtils.get("isLogin", false)) {
                    if (!comment.getText().toString().equals("")) {
                        loadingDialog.show();
                        sendComment(replyId);
                    } else {
                        ToastUtils.show(this, "请先输入评论内容");
                    }
                }
            }
            return false;
        });
        new PermissionHelper().attach(VideoDetailActivity.this).setListener(new VideoVisibilityListener(this));
    }

    private void sendComment(int replyId) {
        page=2;
        HashMap<String, String> params = new HashMap<>();
        String uid = String.valueOf(com.welrozo.app.android.utils.SpUtils.get("uid", 0));
        params.put("type", "video");
        params.put("cid", String.valueOf(videoId));
        params.put("uid", uid);
        // The text is trimmed and then every space is removed, not just those at the ends: "  nice
        // play " becomes "niceplay".
        params.put("content", comment.getText().toString().trim().replace(" ", ""));
        params.put("rid", String.valueOf(replyId));
        // Action store with id 0; the video id travels in cid instead.
        OkGo.get("http://api.sports.example/comment2017" + UrlBuilder.build("store", 0, "", 0, params)).execute(new CommentCallback(this));
    }

    public void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                comment.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so the keyboard attaches to the comment box; without an input
        // service nothing happens.
        if (imm != null) {
            comment.requestFocus();
            imm.showSoftInput(comment, 0);
        }
    }

    final void loadDetail() {
        // uid is added only for a logged-in user, and nothing in this class removes it from the
        // field map afterwards.
        if (com.welrozo.app.android.utils.SpUtils.get("isLogin", false)){
            params.put("uid",String.valueOf(com.welrozo.app.android.utils.SpUtils.get("uid",0)));
        }
        OkGo.get("http://api.sports.example/video2017" + UrlBuilder.build("detail", 0, "", videoId, params)).execute(new VideoDetailCallback(this));
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    @Override
    public void onMessage(String message) {
        // The comparison result is not used
        message.equals("1");
    }
}
