/*
 * Shows a web page in a MyWebView with a header whose title, share button and comment bar depend
 * on the intent's type extra. onCreate builds the URL, adding uid and callback_verify for
 * logged-in type-0 pages, and setupViews loads it and wires the comment box's send action and a
 * keyboard listener. A left swipe opens all comments or the login screen. A loginSuccess event
 * hides the login button, shows the avatar and reloads with the user parameters. Comments are sent
 * as GET requests handled by CommentCallback2.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.myview.MyWebView;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.GestureTouchListener;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.PermissionHelper;
import com.welrozo.app.android.utils.ShareUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.umeng.socialize.UMShareAPI;

import com.welrozo.app.android.bean.MessageEvent;
import com.lzy.okgo.OkGo;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebDetailActivity extends BaseActivity {
    /**
     * Built in onCreate and extended with user parameters by a loginSuccess event.
     */
    String url;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.webView)
    MyWebView webView;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.comment)
    EditText comment;
    /**
     * Sent as rid with each comment; starts at 0.
     */
    int replyId = 0;
    Dialog loadingDialog;
    /**
     * The id extra, defaulting to 0; used as the comment cid, in analytics and for the
     * all-comments screen.
     */
    int articleId;
    @BindView(R.id.commentLayout)
    RelativeLayout commentLayout;
    @BindView(R.id.login)
    Button login;
    /**
     * Values 2, 3 and 4 pick other header titles; any value outside 1 to 4 gets the news layout
     * with the comment bar.
     */
    private int type;//0是web，1是协议
    private String pic;
    private String shareLink;
    private String titleText;

    /**
     * 唤起软键盘
     */
    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // The view takes focus first because the soft keyboard is shown for the focused view;
        // nothing happens if the service is unavailable.
        if (imm != null) {
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share library receives results from activities it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With no web view or no page history, back leaves the activity.
        if (webView == null || !webView.canGoBack()) {
            super.onBackPressed();
            return;
        }
        // Type 0 leaves even when the page has history; other types step back inside the web view
        // first.
        if (type == 0) {
            super.onBackPressed();
        } else {
            webView.goBack();
        }
    }

    @OnClick({R.id.back, R.id.login, R.id.share})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                // Sharing needs picture, title and share link all non-null and non-empty; any
                // missing one shows the same no-share-info toast.
                if (pic != null && !pic.equals("")) {
                    if (titleText != null && !titleText.equals("")) {
                        if (shareLink != null && !shareLink.equals("")) {
                            ShareUtils.share(this, pic, titleText, shareLink);
                        } else {
                            ToastUtils.show(this, "暂无分享信息");
                        }
                    } else {
                        ToastUtils.show(this, "暂无分享信息");
                    }
                } else {
                    ToastUtils.show(this, "暂无分享信息");
                }
                break;
            case R.id.login:
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);
        if (SpUtils.getBoolean("isLogin", false)) {
            login.setVisibility(View.GONE);
            if (UserInfoResponse.getInstance().getData() != null && UserInfoResponse.getInstance().getData().getAvatar() != null) {
                ImageLoader2.loadAvatar(getApplicationContext(), UserInfoResponse.getInstance().getData().getAvatar(), headImage);
            }
            if (type == 0) {
                // The url extra must already hold a query string, since the user parameters start
                // with &; e.g. uid 12 turns "...?id=5" into "...?id=5&uid=12&callback_verify=...".
                url = getIntent().getStringExtra("url") + "&uid=" + SpUtils.getInt("uid", 0) + "&callback_verify=" + SpUtils.getString("call", "");
            } else {
                url = getIntent().getStringExtra("url");
            }
        } else {
            url = getIntent().getStringExtra("url");
        }
        articleId = getIntent().getIntExtra("id", 0);
        titleText = getIntent().getStringExtra("title");
        pic = getIntent().getStringExtra("pic");
        shareLink = getIntent().getStringExtra("share_link");
        // Types 1 to 4 hide the share icon, keeping its space since it is INVISIBLE, and remove
        // the comment bar.
        if (type == 1) {
            title.setText("用户使用协议");
            share.setVisibility(View.INVISIBLE);
            commentLayout.setVisibility(View.GONE);
        } else if (type == 2) {
            title.setText("视频直播");
            share.setVisibility(View.INVISIBLE);
            commentLayout.setVisibility(View.GONE);
        } else if (type == 3) {
            title.setText("微博");
            share.setVisibility(View.INVISIBLE);
            commentLayout.setVisibility(View.GONE);
        } else if (type == 4) {
            title.setText("兑换规则");
            share.setVisibility(View.INVISIBLE);
            commentLayout.setVisibility(View.GONE);
        } else {
            title.setText("资讯");
            commentLayout.setVisibility(View.VISIBLE);
        }
        // setupViews loads url, so it must run after url is computed above.
        setupViews();
        loadUrlIfEmpty();
        webView.setLongClickable(true);
        // The touch listener detects swipes; a left swipe is handled by CommentGestureListener.
        webView.setOnTouchListener(new CommentGestureListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            // Loading blank content and clearing history before detaching and destroying ends the
            // current page; nulling the field lets the null check in onBackPressed cover later
            // calls.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the loginSuccess message is handled; other messages are ignored.
        if ("loginSuccess".equals(event.getMessage())) {
            login.setVisibility(View.GONE);
            if (UserInfoResponse.getInstance().getData() != null && UserInfoResponse.getInstance().getData().getAvatar() != null) {
                ImageLoader2.loadAvatar(getApplicationContext(), UserInfoResponse.getInstance().getData().getAvatar(), headImage);
            }
            // The user parameters are appended to the current url and the page is reloaded.
            url = url + "&uid=" + SpUtils.getInt("uid", 0) + "&callback_verify=" + SpUtils.getString("call", "");
            webView.loadUrl(url);
            webView.refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume of a type-0 page logs an article access event with user id, article id and
        // title.
        if (type == 0) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userID", String.valueOf(SpUtils.getInt("uid", 0)));
            params.put("articleID", String.valueOf(this.articleId));
            params.put("article_name", this.titleText);
            MobclickAgent.onEvent(this, "NFL_user_articleAccess", params);
        }
        UMShareAPI.get(this).release();
    }

    private void setupViews() {
        // The dialog is created here, before the send action can show it.
        loadingDialog = DialogUtils.createLoadingDialog(this);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebDetailViewClient(this));
        webView.setWebViewClient(new WebDetailNavigationClient(this));
        new PermissionHelper().attach(this).setListener(new KeyboardVisibilityListener(this));
        // Only the send action is handled, and only for a logged-in user; empty text shows a
        // toast, otherwise the dialog is shown and the comment posted. Every path returns false,
        // leaving the event unconsumed.
        comment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                return false;
            }
            if (!SpUtils.getBoolean("isLogin", false)) {
                return false;
            }
            if (comment.getText().toString().equals("")) {
                ToastUtils.show(this, "请先输入评论内容");
            } else {
                loadingDialog.show();
                postComment(replyId);
            }
            return false;
        });
    }

    private void loadUrlIfEmpty() {
        if (TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private void postComment(int replyId) {
        HashMap<String, String> params = new HashMap<>();
        // A missing stored uid is sent as "0".
        String uid = String.valueOf(SpUtils.getInt("uid", 0));
        params.put("type", "news");
        params.put("cid", String.valueOf(articleId));
        params.put("uid", uid);
        params.put("content", comment.getText().toString());
        params.put("rid", String.valueOf(replyId));
        // The request carries type news, the article as cid, the text as content and the reply id
        // as rid; CommentCallback2 handles the response.
        OkGo.get("http://api.sportsapp.example/comment2017" + UrlBuilder.build("store", 0, "", 0, params)).execute(new CommentCallback2(this));
    }

    /**
     * Swipe handling for the web view: a left swipe opens all comments for this article when
     * logged in, or else shows a toast and opens the login screen, each with the same animations;
     * both swipes return the base class result.
     */
    private class CommentGestureListener extends GestureTouchListener {
        public CommentGestureListener(Context context) {
            super(context);
        }

        @Override
        public boolean onSwipeLeft() {
            if (SpUtils.getBoolean("isLogin", false)) {
                Intent intent = new Intent(WebDetailActivity.this, AllCommentActivity.class);
                intent.putExtra("id", articleId);
                startActivity(intent);
                overridePendingTransition(R.anim.open_activity, R.anim.close_activity);
            } else {
                ToastUtils.show(WebDetailActivity.this, "请先登录后再查看");
                Intent intent = new Intent(WebDetailActivity.this, LoginActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.open_activity, R.anim.close_activity);
            }
            return super.onSwipeLeft();
        }

        @Override
        public boolean onSwipeRight() {
            return super.onSwipeRight();
        }
    }
}
