/*
 * Click handler for the collect button on a search result item: a logged-in user triggers a GET to
 * the collect_content endpoint for that item, and anyone else is sent to LoginActivity. It keeps
 * the adapter, item and holder so CollectCallback2 can update the same row when the reply arrives.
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

class CollectClickListener2 implements View.OnClickListener {
  final SearchResultActivity.AtlasAdapter adapter;
  final SearchResponse.SearchResult.SearchItem item;
  final BaseViewHolder holder;

  CollectClickListener2(SearchResultActivity.AtlasAdapter adapter, SearchResponse.SearchResult.SearchItem item, BaseViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    if (SpUtils.getBoolean("isLogin", false)) {
      HashMap<String, String> params = new HashMap<>();
      // A stored uid that is missing is sent as 0.
      params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
      params.put("type", item.getContType());
      // The item id and its content type identify what is being collected.
      String url = UrlBuilder.build("collect_content", 0, "", item.getId(), params);
      OkGo.get("http://data.sports-hub.example/setting2017" + url)
          .execute(new CollectCallback2(this));
    } else {
      Intent intent = new Intent(adapter.activity, LoginActivity.class);
      adapter.activity.startActivity(intent);
    }
  }
}
