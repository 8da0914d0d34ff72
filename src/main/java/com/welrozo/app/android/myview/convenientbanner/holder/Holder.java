package com.welrozo.app.android.myview.convenientbanner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One banner page: finds its views once (initView) and shows an item (updateUI).
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        // Called from the superclass constructor, so a subclass field with its own initializer
        // would overwrite what initView set.
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
