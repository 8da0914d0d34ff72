/*
 * Click handler for the collect control of a row in the match detail video list. A logged-in
 * user's click sends a collect request, and CollectCallback2 applies the reply to the same item
 * and holder; other users are sent to the login screen.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.VideoResponse;
import com.welrozo.app.android.ui.LoginActivity;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.lzy.okgo.OkGo;

import java.util.HashMap;

class CollectClickListener4 implements View.OnClickListener {

	/**
	 * item and holder are kept so the callback can change this row's data and redraw its position.
	 */
	final MatchDetailFragment.VideoAdapter parent;
	final VideoResponse.VideoData.VideoItem item;
	final BaseViewHolder holder;

	CollectClickListener4(final MatchDetailFragment.VideoAdapter parent, final VideoResponse.VideoData.VideoItem item,
												final BaseViewHolder holder) {
		this.parent = parent;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public void onClick(final View v) {
		if (SpUtils.getBoolean("isLogin", false)) {
			HashMap<String,String> params = new HashMap<>();
			// A stored uid is read with default 0 when absent, and the item's content type and
			// video id go into the built query.
			params.put("uid",String.valueOf(SpUtils.getInt("uid",0)));
			params.put("type", item.getContType());
			OkGo.<String>get("http://api.sports.example/setting2017" + UrlBuilder.build("collect_content", 0, "", item.getVideoId(), params))
				.execute(new CollectCallback2(this));
		} else {
			Intent intent = new Intent(
				parent.fragment.getContext(),
				LoginActivity.class);
			parent.fragment.startActivity(intent);
		}
	}
}
