/*
 * Opens AtlasDetailActivity for a tapped row, passing the id of the album at that row's position
 * in the activity's albums list.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class AtlasItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final AtlasActivity activity;

    AtlasItemClickListener2(AtlasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, AtlasDetailActivity.class);
        // The adapter position is used directly as an index into activity.albums, so the list must
        // stay in step with the adapter's rows.
        intent.putExtra("id", activity.albums.get(position).getId());
        activity.startActivity(intent);
    }
}
