/*
 * Handles the reply to a newest-news list request for NewestNewsFragment. position picks the mode:
 * 1 means the reply is a further page appended to newsList, and any other value means a refresh
 * that clears the list first. On success the articles are added and the adapter is redrawn. When
 * the reply carries cover items, the banner is rebuilt from them with its holder creator,
 * indicators and click listener. Errors and failed parses only end the loading state.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import com.welrozo.app.android.bean.ArticleListResponse;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class NewsListCallback extends StringCallback{
    final int position;
    final NewestNewsFragment fragment;

    NewsListCallback(NewestNewsFragment newestNewsFragment,int position) {
        this.fragment=newestNewsFragment;
        this.position=position;
    }


    // request failed
    @Override
    public void onError(Response<String> exception) {
        super.onError(exception);
        fragment.loading.setVisibility(View.GONE);
        // Position 1 ends the load-more indicator and any other value ends the refresh indicator,
        // each with the argument 2000.
        if (position == 1) {
            fragment.refreshLayout.finishLoadMore(2000);
        } else {
            fragment.refreshLayout.finishRefresh(2000);
        }
    }

    // request succeeded
    @Override
    public void onSuccess(final Response<String> response) {
        fragment.loading.setVisibility(View.GONE);
        try {
            if (position == 1) {
                fragment.refreshLayout.finishLoadMore(2000);
            } else {
                // The list is cleared before parsing, so a refresh whose body fails to parse
                // leaves the list empty and the catch only redraws it.
                fragment.newsList.clear();
                fragment.refreshLayout.finishRefresh(2000);
            }
            ArticleListResponse news = fragment.gson.fromJson(response.body().toString(),ArticleListResponse.class);
            // Results are applied only while the fragment is still attached to an activity.
            if (fragment.getActivity() != null) {
                if (news.getCode() == 0) {
                    fragment.newestListView.setVisibility(View.VISIBLE);
                    fragment.newsList.addAll(news.getData().getList());
                    fragment.adapter.notifyDataSetChanged();
                    // The banner is rebuilt only when the cover list is non-null and holds at
                    // least one entry.
                    if (news.getData().getCover() != null && news.getData().getCover().size() > 0) {
                        fragment.banner.setPages(new BannerViewHolderCreator(this),news.getData().getCover());
                        int[] indicatorRes = {R.drawable.shape_banner_indicator, R.drawable.shape_banner_indicator_selected};
                        fragment.banner.setPageIndicator(indicatorRes);
                        fragment.banner.setOnItemClickListener(new BannerItemClickListener(this,news));
                        fragment.banner.startTurning();
                    }
                } else {
                    fragment.adapter.notifyDataSetChanged();
                    ToastUtils.show(fragment.getActivity(), news.getMsg());
                }
            }
        } catch (Exception e) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
