/*
 * Row click listener that reads the holder's current layout position and, for content rows only,
 * passes that row's unwrapped payload to the adapter's item callback; header, footer and other
 * rows ignore the tap.
 */
package com.welrozo.app.android.adapter;

import android.view.View;

class ItemClickWrapper implements View.OnClickListener {

    final MultiItemAdapter adapter;
    final BaseViewHolder2 holder;

    ItemClickWrapper(MultiItemAdapter adapter, BaseViewHolder2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getLayoutPosition();
        if (adapter.getItemViewType(pos) == MultiItemAdapter.TYPE_CONTENT) {
            adapter.itemClickListener.onItemClick(v, ((SectionItem) adapter.getData().get(pos)).getData(), pos);
        }
    }
}
