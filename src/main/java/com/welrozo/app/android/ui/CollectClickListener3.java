/*
 * Click handler for a search-result item's collect control. A logged-in user, judged by the
 * isLogin preference, gets a collect_content request built from the stored uid, the item's content
 * type and its id, and CollectClickCallback handles the answer. Otherwise the login screen opens.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.FeedResponse;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

import java.util.HashMap;

class CollectClickListener3 implements View.OnClickListener {
    final com.welrozo.app.android.ui.SearchResultActivity.NewsAdapter adapter;
    final FeedResponse.FeedResult.FeedItem item;
    final BaseViewHolder holder;

    CollectClickListener3(com.welrozo.app.android.ui.SearchResultActivity.NewsAdapter adapter, FeedResponse.FeedResult.FeedItem item,BaseViewHolder holder) {
        this.adapter = adapter;
        this.item=item;
        this.holder=holder;
    }

    @Override
    public void onClick(View view) {
        if(com.welrozo.app.android.utils.SpUtils.get("isLogin",false)){
            HashMap<String,String> params = new HashMap<>();
            // uid falls back to 0 when none is stored, so if isLogin is true but no uid was saved,
            // the request still goes out with uid "0".
            params.put("uid", String.valueOf(com.welrozo.app.android.utils.SpUtils.get("uid",0)));
            params.put("type",item.getContType());
            OkGo.get("http://api.sports.example/setting2017" + UrlBuilder.build("collect_content", 0, "",
                    item.getId(),params)).execute(new com.welrozo.app.android.ui.CollectClickCallback(this));
        }else {
            Intent intent = new Intent(adapter.activity, com.welrozo.app.android.ui.LoginActivity.class);
            adapter.activity.startActivity(intent);
        }
    }

}
