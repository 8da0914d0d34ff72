/*
 * Handles a tap on the collect button of an article in the newest-news list. For a logged-in user
 * it builds a collect request for that article and sends it with NewsLikeCallback, which reads
 * back the item, adapter and holder kept here to update the row. Otherwise it opens the login
 * screen.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.ArticleListResponse;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.lzy.okgo.OkGo;

import java.util.HashMap;

class NewsLikeClickListener implements View.OnClickListener {
    final ArticleListResponse.ChannelData.ArticleItem item;
    final NewestNewsFragment.NewsAdapter adapter;
    final BaseViewHolder holder;

    NewsLikeClickListener(NewestNewsFragment.NewsAdapter adapter, ArticleListResponse.ChannelData.ArticleItem item, BaseViewHolder category) {
        this.adapter=adapter;
        this.item=item;
        this.holder=category;
    }


    @Override
    public void onClick(View view) {
        if (SpUtils.getBoolean("isLogin", false)) {
            HashMap<String, String> map = new HashMap<>();
            // uid falls back to 0 if none is stored; the login flag, not the uid, decides which
            // branch runs.
            map.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
            map.put("type", item.getContType());
            String url = "http://api.sports-feed.example/setting2017" + UrlBuilder.build("collect_content", 0, "", item.getId(), map);
            OkGo.get(url).execute(new NewsLikeCallback(this));
        } else {
            Intent intent = new Intent(adapter.fragment.getContext(), LoginActivity.class);
            adapter.fragment.startActivity(intent);
        }
    }
}
