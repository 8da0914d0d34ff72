/*
 * Handles the server reply to a collect toggle sent by CollectClickListener4: when the reply's
 * code is 0 it flips the clicked item's collected flag and count and redraws that row, and
 * otherwise it shows the reply's message.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class CollectCallback2 extends StringCallback {

	final CollectClickListener4 parent;

	CollectCallback2(final CollectClickListener4 parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(final Response<String> response) {
		try {
			final JSONObject jsonObject = new JSONObject(response.body());
			int code = jsonObject.optInt("code");
			String msg = jsonObject.optString("msg");
			// Code 0 flips the state locally instead of reloading, so a collected item with count
			// 5 becomes uncollected with 4, and an uncollected one gains one.
			if (code == 0) {
				if (parent.item.getCollected()) {
					parent.item.setCollected(false);
					parent.item.setCollectNum(parent.item.getCollectNum() - 1);
				} else {
					parent.item.setCollected(true);
					parent.item.setCollectNum(parent.item.getCollectNum() + 1);
				}
				parent.parent.fragment.mVideoAdapter.notifyItemChanged(
					parent.holder.getPosition());
			} else {
				ToastUtils.show(parent.parent.fragment.getActivity(), msg);
			}
		} catch (final Exception e) {
			e.printStackTrace();
			ToastUtils.show(parent.parent.fragment.getActivity(), "数据加载出错");
		}
	}
}
