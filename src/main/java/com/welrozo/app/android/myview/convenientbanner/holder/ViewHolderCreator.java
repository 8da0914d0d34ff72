package com.welrozo.app.android.myview.convenientbanner.holder;

import android.view.View;

/**
 * Supplies the banner's page layout and a Holder for each inflated page.
 */
public interface ViewHolderCreator {
    /**
     * itemView is inflated from getLayoutId() for the banner's RecyclerView.
     */
    Holder createViewHolder(View itemView);

    int getLayoutId();
}
