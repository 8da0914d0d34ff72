/*
 * Click handler for a video row's collect button. For a logged-in user it sends an asynchronous
 * collect request for the row's item, and CollectCallback applies the reply to the same item and
 * holder. Otherwise the login screen opens.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.MatchVideoResponse.MatchVideoData.VideoItem;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

import java.util.HashMap;

class CollectClickListener implements View.OnClickListener {
    final MatchDetailOneFragment.VideoAdapter adapterListener;
    final VideoItem item;
    final BaseViewHolder holder;

    CollectClickListener(MatchDetailOneFragment.VideoAdapter videoAdapter, VideoItem videoItem, BaseViewHolder baseViewHolder) {
        this.adapterListener=videoAdapter;
        this.item=videoItem;
        this.holder=baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The stored login flag alone chooses between sending the request and opening
        // LoginActivity, and nothing is queued to run after login.
        if (SpUtils.getBoolean("isLogin", false)) {
            HashMap hashMap = new HashMap();
            // The stored uid falls back to 0 when none is saved.
            hashMap.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
            hashMap.put("type", this.item.getContType());
            // The callback holds this listener, so when the reply arrives it can still reach the
            // item, its holder and the fragment.
            OkGo.get("http://api.sports-app.example/setting2017" + UrlBuilder.build("collect_content", 0, "", this.item.getId(), hashMap)).execute(new CollectCallback(this));
            return;
        }
        Intent intent = new Intent(this.adapterListener.fragment.getContext(), LoginActivity.class);
        this.adapterListener.fragment.startActivity(intent);
    }
}
