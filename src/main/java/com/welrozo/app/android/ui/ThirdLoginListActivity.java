/*
 * Lets the user link or unlink WeChat, QQ and Weibo sign-ins for the uid stored in shared
 * preferences. onCreate binds the views, builds the loading dialog and requests the current link
 * list. onClick reads userAccount to choose between a link question and an unlink question, and
 * confirm passes the answer to the chosen callback object. Every network request is tagged with
 * the activity so that onDestroy can cancel whatever is still pending.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.bean.BindResponse;
import com.welrozo.app.android.myview.CustomDialog;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

/**
 * 账号绑定: shows whether WeChat, QQ and Weibo are linked to the account; tapping a row asks to
 * link it (through the social sign-in) or to unlink it.
 */
public class ThirdLoginListActivity extends BaseActivity {

    @BindView(R.id.weChat)
    TextView weChat;
    @BindView(R.id.QQ)
    TextView QQ;
    @BindView(R.id.sina)
    TextView sina;

    /**
     * Created once in onCreate. onDestroy dismisses it if it is still showing, so the dialog
     * window does not outlive the activity.
     */
    Dialog loadingDialog;
    /**
     * The open id of the account just authorised, sent with the bind request.
     */
    String currentType;
    BindResponse userAccount;
    /**
     * A UMAuthListener built when the activity is constructed, so it already exists before any row
     * can be tapped.
     */
    UMAuthListener authListener = new ThirdLoginAuthListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_login_list);
        ButterKnife.bind(this);
        loadingDialog = DialogUtils.createLoadingDialog(this);
        // Runs on every create, so the rows' link state is fetched again whenever the activity is
        // recreated.
        loadOauthList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the UMShare SDK, which needs it to finish an authorisation
        // started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels all requests tagged with this activity so their callbacks do not run against a
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.back, R.id.weChatLayout, R.id.qqLayout, R.id.sinaLayout})
    public void onClick(View view) {
        // Until the list has loaded every account counts as not linked.
        BindResponse.BindData bound = userAccount == null ? null : userAccount.getData();
        // Each account row picks its question from the loaded state. A linked account (isBinded
        // true) asks to unlink; anything else, including a null entry, asks to link. For example,
        // with no WeChat entry in the data, a tap shows 确定绑定微信吗？ and uses
        // ThirdLoginWeixinShareListener.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.weChatLayout:
                if (bound != null && bound.getWeixin() != null && bound.getWeixin().isBinded()) {
                    confirm("确定解除微信绑定吗？", new ThirdLoginWeixinListener(this));
                } else {
                    confirm("确定绑定微信吗？", new ThirdLoginWeixinShareListener(this));
                }
                break;
            case R.id.qqLayout:
                if (bound != null && bound.getQq() != null && bound.getQq().isBinded()) {
                    confirm("确定解除QQ绑定吗？", new ThirdLoginQqListener(this));
                } else {
                    confirm("确定绑定QQ吗？", new QqLoginCallback(this));
                }
                break;
            case R.id.sinaLayout:
                if (bound != null && bound.getWeibo() != null && bound.getWeibo().isBinded()) {
                    confirm("确定解除微博绑定吗？", new WeiboLoginCallback(this));
                } else {
                    confirm("确定绑定微博吗？", new SinaLoginCallback(this));
                }
                break;
        }
    }

    /**
     * Asks the question; 确定 runs the callback's positive answer, which each callback writes as
     * onAuthorize or onLogin (the other one does nothing).
     */
    private void confirm(String question, final com.welrozo.app.android.utils.ThirdLoginCallback callback) {
        // A new dialog is built for each question. Both buttons dismiss it before calling back,
        // and onCancel runs only on 取消.
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setDialogTitle(question);
        dialog.setConfirm("确定", () -> {
            dialog.dismiss();
            callback.onAuthorize();
            callback.onLogin();
        });
        dialog.setCancel("取消", () -> {
            dialog.dismiss();
            callback.onCancel();
        });
        dialog.show();
    }

    //加载绑定状态
    void loadOauthList() {
        HashMap<String, String> params = new HashMap<>();
        // The uid is read with 0 as the fallback argument. The bind and unbind requests below send
        // it the same way.
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        // The request address is the fixed base plus whatever UrlBuilder makes from the action
        // name "oauth_list" and the params.
        OkGo.get("http://api.sportsapp.example/user2017" + UrlBuilder.build("oauth_list", 0, "", 0, params))
                .tag(this).execute(new ThirdLoginCallback2(this));
    }

    //绑定第三方账号
    void bindOauth(String type, String openid, String name, String avatar) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        // All four values are put into the query as given, with no null check here.
        params.put("type", type);
        params.put("openid", openid);
        params.put("name", name);
        params.put("avatar", avatar);
        OkGo.get("http://api.sportsapp.example/user2017" + UrlBuilder.build("oauth_bind", 0, "", 0, params))
                .tag(this).execute(new ThirdLoginCallback(this));
    }

    //解除绑定
    void unbindOauth(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        params.put("type", type);
        OkGo.get("http://api.sportsapp.example/user2017" + UrlBuilder.build("oauth_unbind", 0, "", 0, params))
                .tag(this).execute(new ThirdLoginCallback3(this));
    }
}
