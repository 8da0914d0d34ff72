/*
 * Handles a click on the collect control of one followed-feed item. It sends a collect request
 * with the stored user id and the item's content type and id, and passes itself to
 * CollectResponseCallback. That callback reads this listener's three fields to update the item and
 * redraw its row.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.FollowFeedDetailBean;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.HashMap;
import java.util.Map;

 class CollectClickListener3 implements View.OnClickListener {

    CollectClickListener3(VideoListFollowFragment.FollowVideoAdapter followvideoadapter, FollowFeedDetailBean.FollowFeedDetailData.FollowFeedDetailItem feedItem, BaseViewHolder helper) {
        parentAdapter=followvideoadapter;
        this.bean=feedItem;
        holder=helper;
    }

    @Override
    public void onClick(View view) {
        Map map=new HashMap();

        // When no uid is stored the default 0 is used, and it is sent as text like every other
        // parameter.
        map.put("uid", String.valueOf(SpUtils.getInt("uid",0)));
        map.put("type", bean.getContType());


        com.lzy.okgo.OkGo.get("http://api.sportsapp.example/setting2017"+UrlBuilder.build("collect_content", 0, "", bean.getId(), map))
                .execute(new CollectResponseCallback(this));

    }

    /**
     * Read by CollectResponseCallback, so these must stay reachable from the same package.
     */
    final VideoListFollowFragment.FollowVideoAdapter parentAdapter;
    final FollowFeedDetailBean.FollowFeedDetailData.FollowFeedDetailItem bean;
    final BaseViewHolder holder;


}
