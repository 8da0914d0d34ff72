/*
 * Sends a request that toggles whether a follow-feed item is collected, when its collect control
 * is tapped. The listener keeps the adapter, the item and the row holder so that
 * NewestCollectCallback, which receives this listener, can update that row once the server
 * replies.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.FollowFeedBean;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.HashMap;

class CollectClickListener6 implements View.OnClickListener {
    final NewestFollowFragment.FollowAdapter adapter;
    final FollowFeedBean.FollowFeedData.FollowFeedItem item;
    final BaseViewHolder holder;

    CollectClickListener6(NewestFollowFragment.FollowAdapter adapter, FollowFeedBean.FollowFeedData.FollowFeedItem item, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HashMap params = new HashMap<>();
        // The user id is read with a default of 0 and sent as a string, so a missing id still
        // produces a request.
        params.put("uid", SpUtils.get("uid", 0) + "");
        params.put("type", item.getContType());
        // UrlBuilder turns the action name, the item id and the params map into the query part,
        // which is appended to the fixed base address.
        String url = UrlBuilder.build("collect_content",0,"", item.getId(), params);
        com.lzy.okgo.OkGo.get("http://api.sports-app.example/setting2017" + url)
                .execute(new NewestCollectCallback(this));
    }
}
