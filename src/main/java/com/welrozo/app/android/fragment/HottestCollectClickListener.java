/*
 * Handles a tap on the collect button of an item in the hottest-video list. For a logged-in user
 * it sends a collect request for that item, and the reply goes to LikeCallback2, which receives
 * this listener and with it the item, adapter and holder kept here. Anyone not logged in is sent
 * to the login screen instead.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.ListResponseBean;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.lzy.okgo.OkGo;

import java.util.HashMap;

class HottestCollectClickListener implements View.OnClickListener{
    final VideoListHottestFragment.VideoListAdapter adapter;
    final ListResponseBean.ListData.ListItem item;
    final BaseViewHolder holder;

    HottestCollectClickListener(VideoListHottestFragment.VideoListAdapter videoListAdapter, ListResponseBean.ListData.ListItem listItem, BaseViewHolder baseViewHolder) {
        this.adapter=videoListAdapter;
        this.item=listItem;
        this.holder=baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (SpUtils.getBoolean("isLogin", false)) {
            HashMap<String, String> map = new HashMap<>();
            // The stored uid defaults to 0 when none is saved, so the request still goes out, with
            // uid 0.
            map.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
            map.put("type", item.getContType());
            // The item's id and content type identify the target; UrlBuilder builds the path that
            // is appended to the fixed host.
            String url = "http://api.sports-feed.example/setting2017" + UrlBuilder.build("collect_content", 0, "", item.getId(), map);
            OkGo.get(url).execute(new LikeCallback2(this));
        }else{
            Intent intent = new Intent(adapter.fragment.getContext(), LoginActivity.class);
            adapter.fragment.startActivity(intent);
        }
    }
}
