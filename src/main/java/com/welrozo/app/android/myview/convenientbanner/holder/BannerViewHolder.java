package com.welrozo.app.android.myview.convenientbanner.holder;

import android.view.View;
import android.widget.ImageView;

import com.welrozo.app.android.bean.ArticleListResponse;
import com.welrozo.app.android.utils.ImageLoader2;

/**
 * A news banner page: the cover picture. The page layout (item_banner) is the ImageView itself.
 */
public class BannerViewHolder extends Holder<ArticleListResponse.ChannelData.CoverItem> {
    private ImageView imageView;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // The cast fails unless the page layout's root is an ImageView.
        imageView = (ImageView) itemView;
    }

    @Override
    public void updateUI(ArticleListResponse.ChannelData.CoverItem data) {
        ImageLoader2.loadImage(imageView.getContext(), data.getPic(), imageView);
    }
}
