/*
 * Opens AtlasActivity for the tapped album and passes that album's type as the "type" extra. The
 * position indexes the fragment's albums list directly, so that list must be the one the adapter
 * shows.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;

import com.welrozo.app.android.adapter.ChoiceListener;
import com.welrozo.app.android.ui.AtlasActivity;

class AlbumItemClickListener implements ChoiceListener {
    final NewestAlbumFragment fragment;

    AlbumItemClickListener(NewestAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChoice(int position) {
        Intent intent = new Intent(this.fragment.getContext(), AtlasActivity.class);
        intent.putExtra("type", this.fragment.albums.get(position).getType());
        this.fragment.startActivity(intent);
    }
}
