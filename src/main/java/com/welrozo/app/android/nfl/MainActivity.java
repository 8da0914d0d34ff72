package com.welrozo.app.android.nfl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.lzy.okgo.OkGo;
import com.welrozo.app.android.bean.MessageEvent;
import com.welrozo.app.android.fragment.DataFragment;
import com.welrozo.app.android.fragment.MatchFragment;
import com.welrozo.app.android.fragment.MoreFragment;
import com.welrozo.app.android.fragment.MoreOnlineAnswerCallback;
import com.welrozo.app.android.fragment.NewestFragment;
import com.welrozo.app.android.fragment.VideoFragment;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * Home screen: the five main tabs (matches, news, videos, data, me) over a bottom tab bar. Each
 * tab's fragment is created on its first visit and then shown and hidden. The me tab carries a
 * badge while an online answer is unread, and its system-message dot follows the same reminder;
 * the task list's "change_tab_*" events bring up the news tab, where content is commented on,
 * shared and collected.
 */
public class MainActivity extends BaseActivity {
    /**
     * The order gives each tab's index, its fragment tag ("0" to "4") and its place in createTab.
     */
    private static final int[] TAB_IDS = {R.id.tab_match, R.id.tab_news, R.id.tab_video, R.id.tab_data, R.id.tab_more};

    private RadioGroup tabBar;
    private View messageBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = (RadioGroup) findViewById(R.id.main_tab);
        messageBadge = findViewById(R.id.message_badge);
        // Set before the first check, so the initial tab is shown through the same path.
        tabBar.setOnCheckedChangeListener((group, checkedId) -> showTab(indexOf(checkedId)));
        tabBar.check(TAB_IDS[0]);
        // Events posted before this point are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume asks again, so the badge follows messages read elsewhere.
        if (SpUtils.getBoolean("isLogin", false)) {
            HashMap<String, String> params = new HashMap<>();
            // A missing uid is sent as 0.
            params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
            OkGo.<String>get("http://api.nflchina.com/setting2017" + UrlBuilder.build("message_reminder", 0, "", 0, params))
                    .tag(this).execute(new MoreOnlineAnswerCallback(this));
        } else {
            // Logged out: no badge, and other screens are told there is nothing unread.
            hideMessageBadge();
            EventBus.getDefault().post(new MessageEvent("NoUnReadNum"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the reminder request still in flight, so its callback does not reach a destroyed
        // screen.
        OkGo.getInstance().cancelTag(this);
    }

    public void hideMessageBadge() {
        messageBadge.setVisibility(View.GONE);
    }

    public void showMessageBadge(boolean unread) {
        messageBadge.setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any suffix leads to the news tab; checking the tab already checked does not show it
        // again.
        if (event.getMessage().startsWith("change_tab_")) {
            tabBar.check(R.id.tab_news);
        }
    }

    private static int indexOf(int tabId) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == tabId) {
                return i;
            }
        }
        // An unknown id falls back to the first tab.
        return 0;
    }

    /**
     * Shows the fragment of the tab at index and hides the others.
     */
    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Fragments are looked up by tag, so ones restored after recreation are found and
            // reused instead of being added twice.
            Fragment fragment = manager.findFragmentByTag(String.valueOf(i));
            if (i == index && fragment == null) {
                transaction.add(R.id.main_container, createTab(i), String.valueOf(i));
            } else if (i == index) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Runs at once, so the next tab switch finds the added fragment; state loss is allowed so
        // a switch after the state was saved does not throw.
        transaction.commitNowAllowingStateLoss();
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return MatchFragment.newInstance();
            case 1:
                return NewestFragment.newInstance();
            case 2:
                return VideoFragment.newInstance();
            case 3:
                return DataFragment.newInstance();
            default:
                return MoreFragment.newInstance();
        }
    }
}
