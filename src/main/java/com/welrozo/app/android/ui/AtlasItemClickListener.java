/*
 * Opens AtlasDetailActivity for the tapped row of the album results in the search screen and
 * passes that album's id as the "id" extra.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class AtlasItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchResultActivity activity;

    AtlasItemClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.activity, AtlasDetailActivity.class);
        // position indexes activity.albumItems, so that list must match the adapter's data.
        // Otherwise the wrong album opens or get throws for an out-of-range index.
        intent.putExtra("id", this.activity.albumItems.get(position).getId());
        this.activity.startActivity(intent);
    }
}
