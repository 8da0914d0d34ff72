/*
 * Click handler for a news row's collect button. A logged-in user triggers a GET request built
 * from the stored uid, the item's content type and its id. CollectCallback3 applies the reply to
 * the same item and row. Without a login it opens the login screen instead. It keeps the adapter,
 * item and view holder so that the callback can reach them.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.TypeResponse.TypeData.NewsItem;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.HashMap;

import com.lzy.okgo.OkGo;

class CollectClickListener7 implements View.OnClickListener {
    final TeamDetailFourFragment.NewsAdapter adapter;
    final NewsItem item;
    final BaseViewHolder holder;

    CollectClickListener7(TeamDetailFourFragment.NewsAdapter newsAdapter, NewsItem newsItem, BaseViewHolder viewHolder) {
        this.adapter = newsAdapter;
        this.item = newsItem;
        this.holder = viewHolder;

    }

    @Override
    public void onClick(View view) {
        // Login state comes from stored preferences; a missing key counts as logged out.
        boolean login = SpUtils.getBoolean("isLogin", false);
        if (login) {
            HashMap param = new HashMap<>();
            // The uid falls back to 0 when none is stored and is sent as a string.
            param.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
            param.put("type", item.getContType());
            String url = "http://api.sports-app.example/setting2017"
                    + UrlBuilder.build("collect_content", 0, "", item.getId(), param);
            // Passing this listener lets the callback toggle this same item and redraw this same
            // row.
            OkGo.get(url).execute(new CollectCallback3(this));
        } else {
            Intent intent = new Intent(adapter.fragment.getContext(), LoginActivity.class);
            adapter.fragment.startActivity(intent);
        }
    }
}
