/*
 * Opens the web detail screen for a tapped banner slide. NewsListCallback creates one of these per
 * successful load and passes it the parsed response. The banner then calls onItemClick with the
 * slide index, which picks the matching entry in that response's cover list and copies its fields
 * into the intent.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;

import com.welrozo.app.android.bean.ArticleListResponse;
import com.welrozo.app.android.myview.convenientbanner.listener.OnItemClickListener;
import com.welrozo.app.android.ui.WebDetailActivity;

class BannerItemClickListener implements OnItemClickListener {
    final NewsListCallback owner;
    final ArticleListResponse news;

    BannerItemClickListener(NewsListCallback newsListCallback,ArticleListResponse articleListResponse) {
        this.owner=newsListCallback;
        this.news=articleListResponse;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(owner.fragment.getContext(), WebDetailActivity.class);
        // The banner's pages were set from this same cover list, so position indexes the slide
        // that was tapped.
        intent.putExtra("url", news.getData().getCover().get(position).getAppIframe());
        intent.putExtra("id", news.getData().getCover().get(position).getId());
        intent.putExtra("title", news.getData().getCover().get(position).getTitle());
        intent.putExtra("pic", news.getData().getCover().get(position).getPic());
        intent.putExtra("share_link", news.getData().getCover().get(position).getShareLink());
        intent.putExtra("type", 0);
        owner.fragment.startActivity(intent);
    }
}
