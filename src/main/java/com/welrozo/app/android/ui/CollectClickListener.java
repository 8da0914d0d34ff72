/*
 * Click handler for a search item's collect button in AtlasActivity's album adapter. When the user
 * is logged in, it sends a collect_content request for the item and passes itself to
 * CollectCallback, which reads the item, adapter and holder kept here. Otherwise it opens
 * LoginActivity.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.SearchResponse;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

import java.util.HashMap;

class CollectClickListener implements View.OnClickListener {
    final AtlasActivity.AlbumAdapter adapter;
    final SearchResponse.SearchResult.SearchItem item;
    final BaseViewHolder holder;

    CollectClickListener(AtlasActivity.AlbumAdapter albumAdapter, SearchResponse.SearchResult.SearchItem newsFeedItem, BaseViewHolder baseViewHolder) {
        adapter = albumAdapter;
        item = newsFeedItem;
        holder = baseViewHolder;
    }


    @Override
    public void onClick(View view) {
        // Login state and uid come from SpUtils, which LoginCallback writes after a successful
        // login; uid falls back to 0 if it is missing.
        if (SpUtils.get("isLogin", false)) {
            //需要收藏
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("uid", String.valueOf(SpUtils.get("uid", 0)));
            stringHashMap.put("type", item.getContType());
            // The request carries the item id and its content type, and the same callback handles
            // both collecting and uncollecting.
            OkGo.<String>get("http://api.sportsfeed.example/setting2017" + UrlBuilder.build("collect_content", 0, "", item.getId(), stringHashMap))
                .execute(new CollectCallback(this));
        } else {
            //需要登录
            Intent loginIntent = new Intent(adapter.activity, LoginActivity.class);
            adapter.activity.startActivity(loginIntent);
        }

    }


}
