/*
 * Supplies the banner with its slide layout and the holder that binds each slide; NewsListCallback
 * creates one when a response carries cover items.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import com.welrozo.app.android.myview.convenientbanner.holder.BannerViewHolder;
import com.welrozo.app.android.myview.convenientbanner.holder.Holder;
import com.welrozo.app.android.myview.convenientbanner.holder.ViewHolderCreator;
import com.welrozo.app.android.nfl.R;

class BannerViewHolderCreator implements ViewHolderCreator {
    final NewsListCallback owner;

    BannerViewHolderCreator(NewsListCallback newsListCallback) {
        this.owner=newsListCallback;
    }

    @Override
    public Holder createViewHolder(View itemView) {
        // Each call returns a new BannerViewHolder wrapping one inflated item_banner view.
        return new BannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner;
    }
}
