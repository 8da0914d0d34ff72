/*
 * Click handler on one row of the collect list that asks the server to remove that item from the
 * user's collection. The reply goes to DeleteCollectCallback, which reads this listener's adapter
 * and holder to drop the row.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.NewsListResponse2;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

import java.util.HashMap;

class CollectButtonClickListener implements View.OnClickListener {
    final MyCollectActivity.CollectAdapter adapter;
    final NewsListResponse2.NewsListData.NewsItem item;
    final BaseViewHolder holder;

    CollectButtonClickListener(MyCollectActivity.CollectAdapter adapter, NewsListResponse2.NewsListData.NewsItem item, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 请求取消收藏，成功后从列表中移除
        HashMap params = new HashMap<>();
        // The uid comes from preferences with 0 as the default, so a logged-out user sends uid
        // "0".
        params.put("uid", String.valueOf(SpUtils.get("uid", 0)));
        params.put("type", item.getContType());
        // The item id and params go to UrlBuilder with the "collect_content" action; this listener
        // is passed to the callback so it can reach the row's holder.
        OkGo.get("http://api.sportsportal.example/setting2017" + UrlBuilder.build("collect_content", 0, "", item.getId(), params)).execute(new DeleteCollectCallback(this));
    }
}
