/*
 * Sends the collect toggle request for one news item in the category list and hands the reply to
 * ClassOneCollectCallback. The request carries the user id saved in preferences and the item's
 * content type.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.TypeResponse;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.HashMap;

import com.lzy.okgo.OkGo;

class ClassOneCollectClickListener implements View.OnClickListener
{
    final ClassOneFragment.ClassOneAdapter adapter;
    final TypeResponse.TypeData.NewsItem item;
    final BaseViewHolder holder;
    
    ClassOneCollectClickListener(final ClassOneFragment.ClassOneAdapter adapter, final TypeResponse.TypeData.NewsItem item, final BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
    
    @Override
    public void onClick(final View view) {
        final HashMap params = new HashMap();
        // No login check is made here; a uid absent from preferences is sent as 0.
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        params.put("type", this.item.getContType());
        OkGo.get("http://api.sports.example/setting2017" + UrlBuilder.build("collect_content", 0, "", this.item.getId(), params)).execute(new ClassOneCollectCallback(this));
    }
}
