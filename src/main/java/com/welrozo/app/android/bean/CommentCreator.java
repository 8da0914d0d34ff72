/*
 * Parcelable creator for VideoDetailBean.DataBean.CommentBean. createFromParcel hands the parcel
 * to the bean's Parcel constructor, and newArray returns an array of nulls of the requested size.
 */
package com.welrozo.app.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CommentCreator implements Parcelable.Creator<VideoDetailBean.DataBean.CommentBean> {
    @Override
    public VideoDetailBean.DataBean.CommentBean createFromParcel(Parcel source) {
        return new VideoDetailBean.DataBean.CommentBean(source);
    }

    @Override
    public VideoDetailBean.DataBean.CommentBean[] newArray(int size) {
        return new VideoDetailBean.DataBean.CommentBean[size];
    }
}
