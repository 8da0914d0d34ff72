/*
 * Handles the collect button on one feed item inside the column adapter. A logged-in user triggers
 * a GET request whose callback flips the item's collected state; a guest is sent to the login
 * screen instead. The item and view holder are kept so the callback can update that exact row.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.FeedResponse2;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.HashMap;

class CollectClickListener5 implements View.OnClickListener {
    final NewestColumnFragment.ColumnAdapter adapter;
    final BaseViewHolder holder;
    final FeedResponse2.FeedData.FeedItem item;

    CollectClickListener5(NewestColumnFragment.ColumnAdapter adapter, FeedResponse2.FeedData.FeedItem feedItem, BaseViewHolder baseViewHolder) {
        this.adapter = adapter;
        this.item = feedItem;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View v) {
        // Login state and uid come from stored preferences; a missing uid falls back to 0 and is
        // sent as the string "0".
        if (SpUtils.get("isLogin", false)) {
            HashMap tempMap = new HashMap<>();
            tempMap.put("uid", String.valueOf(SpUtils.get("uid", 0)));
            tempMap.put("type", this.item.getContType());
            com.lzy.okgo.OkGo.get("http://api.league.example/setting2017" + UrlBuilder.build("collect_content", 0, "", this.item.getId(), tempMap)).execute(new CollectToggleCallback(this));
            return;
        }
        // Guest path: no request is sent, and the login screen is opened from the adapter's
        // fragment context.
        Intent intent = new Intent(this.adapter.fragment.getContext(), LoginActivity.class);
        this.adapter.fragment.startActivity(intent);
    }
}
