/*
 * Rebuilds TeamDeatil.DataBean.DataInfoBean objects from a Parcel through that class's Parcel
 * constructor, and makes arrays of that type for the Parcelable machinery.
 */
package com.welrozo.app.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class DataInfoBeanCreator implements Parcelable.Creator<TeamDeatil.DataBean.DataInfoBean> {
    @Override
    public TeamDeatil.DataBean.DataInfoBean createFromParcel(Parcel source) {
        return new TeamDeatil.DataBean.DataInfoBean(source);
    }

    @Override
    public TeamDeatil.DataBean.DataInfoBean[] newArray(int size) {
        return new TeamDeatil.DataBean.DataInfoBean[size];
    }
}
