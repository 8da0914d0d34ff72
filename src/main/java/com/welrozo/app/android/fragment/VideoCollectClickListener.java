/*
 * Toggles the collected state of one video list item on the server, but only for a logged-in user;
 * otherwise it opens the login screen. The request carries the stored uid and the item's content
 * type. VideoCollectCallback applies the reply to the item and its row.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.ListResponseBean;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.HashMap;

import com.lzy.okgo.OkGo;

class VideoCollectClickListener implements View.OnClickListener
{
    final VideoListFragment.VideoListAdapter adapter;
    final ListResponseBean.ListData.ListItem item;
    final BaseViewHolder holder;
    
    VideoCollectClickListener(VideoListFragment.VideoListAdapter adapter, ListResponseBean.ListData.ListItem item, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The login flag is read from preferences at click time and defaults to false, so a
        // missing flag sends the user to log in.
        if(SpUtils.getBoolean("isLogin", false)) {
            HashMap params = new HashMap();
            params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
            params.put("type", this.item.getContType());
            // UrlBuilder builds the request part for the collect_content action, and the host
            // prefix is added in front of it afterwards.
            String url = UrlBuilder.build("collect_content", 0, "", this.item.getId(), params);
            url = "http://api.sports.example/setting2017" + url;
            OkGo.get(url).execute(new VideoCollectCallback(this));
        } else {
            Intent intent = new Intent(this.adapter.fragment.getContext(), LoginActivity.class);
            this.adapter.fragment.startActivity(intent);
        }

    }
}
