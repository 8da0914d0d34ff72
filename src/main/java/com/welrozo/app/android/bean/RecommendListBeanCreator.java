/*
 * Parcelable creator for RecommendListBean: it rebuilds an item by passing the Parcel to that
 * class's Parcel constructor, and it makes typed arrays of the requested size with every slot
 * null.
 */
package com.welrozo.app.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class RecommendListBeanCreator
        implements Parcelable.Creator<VideoDetailBean.DataBean.RecommendListBean> {

    @Override
    public VideoDetailBean.DataBean.RecommendListBean createFromParcel(Parcel in) {
        return new VideoDetailBean.DataBean.RecommendListBean(in);
    }

    @Override
    public VideoDetailBean.DataBean.RecommendListBean[] newArray(int size) {
        return new VideoDetailBean.DataBean.RecommendListBean[size];
    }
}
