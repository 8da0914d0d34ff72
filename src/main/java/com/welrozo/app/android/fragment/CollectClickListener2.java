/*
 * Handles a tap on the collect control of a follow-list item. A logged-in user triggers a GET
 * request to collect the item, and the response goes to a LikeCallback built around this listener;
 * anyone else is sent to the login screen.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.GameResponse;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.lzy.okgo.OkGo;

import java.util.HashMap;

class CollectClickListener2 implements View.OnClickListener {
    final MatchDetailFragment.FollowAdapter adapter;
    final GameResponse.GameData.NewsItem item;
    final BaseViewHolder holder;

    CollectClickListener2(final MatchDetailFragment.FollowAdapter adapter, final GameResponse.GameData.NewsItem item, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Login state and uid are both read from SpUtils. A missing uid falls back to 0 and is
        // still sent.
        if (SpUtils.getBoolean("isLogin", false)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
            hashMap.put("type", item.getContType());
            OkGo.get("http://api.league.example/setting2017" + UrlBuilder.build("collect_content", 0, "", item.getNewsId(), hashMap)).execute(new LikeCallback(this));
        } else {
            // Login is started from the adapter's owning fragment, so that fragment must be
            // attached when the tap arrives.
            Intent it = new Intent(adapter.fragment.getContext(), LoginActivity.class);
            adapter.fragment.startActivity(it);
        }
    }
}
