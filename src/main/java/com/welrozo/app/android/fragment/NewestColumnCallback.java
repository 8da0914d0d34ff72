/*
 * Applies a column-list response for NewestColumnFragment. A page value of 1 marks a load-more
 * request and any other value a refresh, which decides which animation ends and whether the old
 * items are dropped.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.FeedResponse2;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class NewestColumnCallback extends StringCallback {

	final NewestColumnFragment fragment;
	final int page;

	NewestColumnCallback(final NewestColumnFragment fragment, final int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void onError(final Response<String> response) {
		super.onError(response);
		// An error dismisses the dialog and finishes the refresh or load-more animation.
		if (page == 1) {
			fragment.refreshLayout.finishLoadMore(2000);
		} else {
			fragment.refreshLayout.finishRefresh();
		}
		fragment.loadingDialog.dismiss();
		ToastUtils.show(fragment.getActivity(), "失败");
	}

	@Override
	public void onSuccess(final Response<String> response) {
		if (page == 1) {
			fragment.refreshLayout.finishLoadMore(2000);
		} else {
			// A refresh drops the old items before the response is parsed, so a failed or empty
			// refresh leaves the list empty.
			fragment.items.clear();
			fragment.adapter.notifyDataSetChanged();
			fragment.refreshLayout.finishRefresh();
		}
		fragment.loadingDialog.dismiss();
		try {
			FeedResponse2 feedResponse = GsonProvider.create()
				.fromJson(response.body().toString(), FeedResponse2.class);
			if (feedResponse.getCode() == 0) {
				// An empty page on load-more means the cursor has reached the end, so only a
				// notice is shown; an empty refresh falls through and adds nothing.
				if (page == 1 && feedResponse.getData().getList().size() <= 0) {
					ToastUtils.show(fragment.getActivity(), "无更多专栏资讯");
				} else {
					fragment.items.addAll(feedResponse.getData().getList());
					fragment.adapter.notifyDataSetChanged();
				}
			} else {
				ToastUtils.show(fragment.getActivity(), feedResponse.getMsg());
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.show(fragment.getActivity(), "数据加载出错");
		}
	}
}
