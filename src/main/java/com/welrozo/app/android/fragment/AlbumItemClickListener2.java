/*
 * Passes a click on one album row to the adapter's choice listener, with the row position fixed
 * when this listener was built.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import com.welrozo.app.android.adapter.ChoiceListener;

class AlbumItemClickListener2 implements View.OnClickListener {
    /**
     * Final and set once, so a row showing a different album needs a new listener.
     */
    final int position;
    final NewestAlbumFragment.AlbumAdapter adapter;

    AlbumItemClickListener2(NewestAlbumFragment.AlbumAdapter albumadapter2, int position) {
        adapter = albumadapter2;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        ChoiceListener listener = adapter.listener;
        // With no listener set, the click does nothing.
        if (listener != null)
            listener.onChoice(position);
    }
}
