/*
 * Handles a tap on a collect control for one search-result topic item. It builds a collect_content
 * request for the item's id and content type on behalf of the stored user and sends it as a GET.
 * The response goes to a LikeCallback that receives this listener, and with it the adapter, item
 * and holder fields.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.TopicResponse;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

import java.util.HashMap;

class CollectClickListener4 implements View.OnClickListener {
    final SearchResultActivity.VideoAdapter adapter;
    final TopicResponse.TopicResult.TopicItem item;
    final BaseViewHolder holder;

    CollectClickListener4(SearchResultActivity.VideoAdapter videoAdapter, TopicResponse.TopicResult.TopicItem topicItem, BaseViewHolder baseViewHolder) {
        this.adapter = videoAdapter;
        this.item = topicItem;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> params = new HashMap<>();
        // A missing stored uid falls back to 0, which is sent as the string "0".
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        params.put("type", this.item.getContType());

        String mUrl = "http://api.sportsapp.example/setting2017" + UrlBuilder.build("collect_content", 0, "", this.item.getId(), params);
        OkGo.get(mUrl).execute(new LikeCallback(this));
    }
}
