package com.welrozo.app.android.myview.convenientbanner.listener;

/**
 * Tap on a banner page; position is the index in the banner's item list.
 */
public interface OnItemClickListener {
    /**
     * position is never an adapter position in loop mode.
     */
    void onItemClick(int position);
}
