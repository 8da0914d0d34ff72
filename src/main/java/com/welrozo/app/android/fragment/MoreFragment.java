/*
 * Drives the account or "more" screen. It reads the "isLogin" flag from SpUtils and shows either
 * the cached user's avatar, name, location and home-team logo, or a login prompt. Taps on its rows
 * open other screens, and logged-out users are sent to LoginActivity for gated rows. onCreateView
 * binds views with ButterKnife and registers on the EventBus, and onDestroyView undoes both, so
 * every view access happens between those calls. onResume repeats the profile display so changes
 * made on other screens show on return, and EventBus messages toggle the unread dot on the
 * system-info row.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.nfl.MainActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.ui.AboutUsActivity;
import com.welrozo.app.android.ui.ClassActivity;
import com.welrozo.app.android.ui.GameNflActivity;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.ui.MessageBackActivity;
import com.welrozo.app.android.ui.MyCollectActivity;
import com.welrozo.app.android.ui.MyFocusActivity;
import com.welrozo.app.android.ui.MySignActivity;
import com.welrozo.app.android.ui.PersonalInfoActivity;
import com.welrozo.app.android.ui.QuestionActivity;
import com.welrozo.app.android.ui.SettingActivity;
import com.welrozo.app.android.ui.SystemInfoActivity;
import com.welrozo.app.android.utils.ImageLoader;
import com.welrozo.app.android.utils.ImageLoader2;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.lzy.okgo.OkGo;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreFragment extends Fragment {
    @BindView(R.id.QA)
    RelativeLayout QA;
    @BindView(R.id.aboutUs)
    RelativeLayout aboutUs;
    @BindView(R.id.setting)
    RelativeLayout setting;
    @BindView(R.id.class101)
    RelativeLayout class101;
    @BindView(R.id.myFocus)
    RelativeLayout myFocus;
    @BindView(R.id.myCollect)
    RelativeLayout myCollect;
    @BindView(R.id.login)
    LinearLayout login;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userInfo)
    LinearLayout userInfo;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.setInfo)
    LinearLayout setInfo;
    @BindView(R.id.ttNfl)
    RelativeLayout ttNfl;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which
     * nulls the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.messageBack)
    RelativeLayout messageBack;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.HomeLogo)
    ImageView HomeLogo;
    @BindView(R.id.message)
    ImageView message;
    @BindView(R.id.mySign)
    RelativeLayout mySign;
    @BindView(R.id.systemInfo)
    RelativeLayout systemInfo;
    @BindView(R.id.systemInfoDot)
    ImageView systemInfoDot;
    /**
     * Filled from UserInfoResponse.getInstance() whenever a logged-in branch runs; the logged-out
     * branches never clear it, so it keeps the last value set.
     */
    private UserInfoResponse user;

    public MoreFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty argument bundle; no argument is read anywhere in this
     * class.
     */
    public static MoreFragment newInstance() {
        Bundle args = new Bundle();
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "more");
        // Any exception thrown while filling the views, for example a NullPointerException from a
        // null home team, is printed and swallowed, which can leave the views partly updated
        // instead of crashing the screen.
        try {
            // Login is re-checked on every resume, so returning from LoginActivity, or after a
            // logout elsewhere, switches between the profile and the login prompt.
            if (SpUtils.getBoolean("isLogin", false)) {
                user = UserInfoResponse.getInstance();
                tvLogin.setVisibility(View.GONE);
                userInfo.setVisibility(View.VISIBLE);
                setInfo.setVisibility(View.VISIBLE);
                // The login flag can be true while the cached user or its data is missing; the
                // profile rows are then shown but keep whatever text and images they already held.
                if (user != null && user.getData() != null) {
                    HomeLogo.setVisibility(View.VISIBLE);
                    ImageLoader2.loadAvatar(getActivity().getApplicationContext(), user.getData().getAvatar(), headImage);
                    userName.setText(user.getData().getUsername());
                    // Location is province and city joined by a dot, e.g. province "A" and city
                    // "B" give "A.B"; a null part appears as the text "null".
                    city.setText(user.getData().getProvince() + "." + user.getData().getCity());
                    // Id 0 means no home team, so no logo is requested; any other id, e.g. 25,
                    // loads the logo under the key "25".
                    if (user.getData().getHomeTeam().getId() != 0) {
                        // 3410 has its own logo key
                        if (user.getData().getHomeTeam().getId() == 3410) {
                            ImageLoader.loadTeamLogo(getContext(), HomeLogo, "3410w");
                        } else {
                            ImageLoader.loadTeamLogo(getContext(), HomeLogo, String.valueOf(user.getData().getHomeTeam().getId()));
                        }
                    }
                }
            } else {
                // Logged-out state hides the team logo and profile rows, shows the login prompt,
                // and passes an empty URL to the avatar load instead of a user's avatar.
                HomeLogo.setVisibility(View.INVISIBLE);
                ImageLoader2.loadAvatar(getActivity().getApplicationContext(), "", headImage);
                tvLogin.setVisibility(View.VISIBLE);
                userInfo.setVisibility(View.GONE);
                setInfo.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the message reminder for the stored uid, which is 0 when none is stored, and hands
     * the response to MoreOnlineAnswerCallback; only onCreateView calls this, and only for a
     * logged-in user whose data is present.
     */
    private void loadMessageReminder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        String url = "http://api.nflchina.com/setting2017" + UrlBuilder.build("message_reminder", 0, "", 0, params);
        OkGo.get(url).execute(new MoreOnlineAnswerCallback(this));
    }

    @OnClick({R.id.QA, R.id.login, R.id.ttNfl, R.id.messageBack, R.id.myFocus, R.id.myCollect, R.id.setInfo, R.id.setting, R.id.class101, R.id.aboutUs, R.id.mySign, R.id.systemInfo})
    public void onClick(View view) {
        // One Intent is reused; each branch only sets its target class, plus a url extra for
        // ttNfl, before starting it.
        Intent i = new Intent();
        switch (view.getId()) {
            case R.id.QA:
                if (SpUtils.getBoolean("isLogin", false)) {
                    i.setClass(getContext(), QuestionActivity.class);
                    startActivity(i);
                    // Opening questions also clears the unread indicator by hiding the message
                    // icon and the host's badge; the cast means this fragment must be hosted by
                    // MainActivity, or a ClassCastException follows.
                    if (message.getVisibility() == View.VISIBLE) {
                        message.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).hideMessageBadge();
                    }
                } else {
                    i.setClass(getContext(), LoginActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.login:
                if (SpUtils.getBoolean("isLogin", false)) {
                    i.setClass(getContext(), PersonalInfoActivity.class);
                    startActivity(i);
                } else {
                    i.setClass(getContext(), LoginActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.ttNfl:
                if (SpUtils.getBoolean("isLogin", false)) {
                    i.setClass(getContext(), GameNflActivity.class);
                    // The url extra comes from the stored "callNfll" preference, or an empty
                    // string when it is unset.
                    i.putExtra("url", SpUtils.getString("callNfll", ""));
                    startActivity(i);

                } else {
                    i.setClass(getContext(), LoginActivity.class);
                    startActivity(i);
                }

                break;
            case R.id.myCollect:
                if (SpUtils.getBoolean("isLogin", false)) {
                    i.setClass(getContext(), MyCollectActivity.class);
                    startActivity(i);
                } else {
                    i.setClass(getContext(), LoginActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.myFocus:
                if (SpUtils.getBoolean("isLogin", false)) {
                    i.setClass(getContext(), MyFocusActivity.class);
                    startActivity(i);
                } else {
                    i.setClass(getContext(), LoginActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.messageBack:
                i.setClass(getContext(), MessageBackActivity.class);
                startActivity(i);
                break;
            case R.id.class101:
                i.setClass(getContext(), ClassActivity.class);
                startActivity(i);
                break;
            // setInfo is only made visible in the logged-in branches of onCreateView and onResume,
            // so no login check is made here.
            case R.id.setInfo:
                i.setClass(getContext(), PersonalInfoActivity.class);
                startActivity(i);
                break;
            case R.id.setting:
                i.setClass(getContext(), SettingActivity.class);
                startActivity(i);
                break;
            case R.id.aboutUs:
                i.setClass(getContext(), AboutUsActivity.class);
                startActivity(i);
                break;
            case R.id.mySign:
                if (SpUtils.getBoolean("isLogin", false)) {
                    i.setClass(getContext(), MySignActivity.class);
                    startActivity(i);
                } else {
                    i.setClass(getContext(), LoginActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.systemInfo:
                if (SpUtils.getBoolean("isLogin", false)) {
                    i.setClass(getContext(), SystemInfoActivity.class);
                    startActivity(i);
                } else {
                    i.setClass(getContext(), LoginActivity.class);
                    startActivity(i);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_more, container, false);
        // Binding must precede every field access below; this EventBus registration is paired with
        // the unregister in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        // Same display logic as onResume, except that the logged-in branch does not set the home
        // logo's visibility, and the message reminder is requested only here, once per created
        // view.
        if (SpUtils.getBoolean("isLogin", false)) {
            user = UserInfoResponse.getInstance();
            tvLogin.setVisibility(View.GONE);
            userInfo.setVisibility(View.VISIBLE);
            setInfo.setVisibility(View.VISIBLE);
            // When cached user data is missing, the profile rows are shown without content and no
            // reminder is requested.
            if (user != null && user.getData() != null) {
                try {
                    ImageLoader2.loadAvatar(getActivity().getApplicationContext(), user.getData().getAvatar(), headImage);
                    userName.setText(user.getData().getUsername());
                    city.setText(user.getData().getProvince() + "." + user.getData().getCity());
                    if (user.getData().getHomeTeam().getId() != 0) {
                        // 3410 has its own logo key
                        if (user.getData().getHomeTeam().getId() == 3410) {
                            ImageLoader.loadTeamLogo(getContext(), HomeLogo, "3410w");
                        } else {
                            ImageLoader.loadTeamLogo(getContext(), HomeLogo, String.valueOf(user.getData().getHomeTeam().getId()));
                        }
                    }
                    loadMessageReminder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ImageLoader2.loadAvatar(getActivity().getApplicationContext(), "", headImage);
            HomeLogo.setVisibility(View.INVISIBLE);
            tvLogin.setVisibility(View.VISIBLE);
            userInfo.setVisibility(View.GONE);
            setInfo.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, paired with the register in onCreateView, keeps events from reaching
        // systemInfoDot after unbind has nulled it.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, so the view can be changed directly;
     * "haveUnReadNum" shows the system-info dot, "NoUnReadNum" hides it, and any other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.welrozo.app.android.bean.MessageEvent event) {
        String type = event.getMessage();
        // Calling equals on the constant means a null message matches neither branch and throws
        // nothing.
        if ("haveUnReadNum".equals(type)) {
            systemInfoDot.setVisibility(View.VISIBLE);
        } else if ("NoUnReadNum".equals(type)) {
            systemInfoDot.setVisibility(View.GONE);
        }
    }
}
