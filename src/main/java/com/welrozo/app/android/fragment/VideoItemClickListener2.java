/*
 * Opens the video popup of MatchFollowFragment for one match when the bound view is tapped.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import com.welrozo.app.android.bean.MatchItemHolder;

class VideoItemClickListener2 implements View.OnClickListener {
    final MatchFollowFragment.MatchAdapter holder;
    final MatchItemHolder.MatchItem item;

    VideoItemClickListener2(MatchFollowFragment.MatchAdapter holder, MatchItemHolder.MatchItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The popup gets a fixed title and the match's video, and the fragment is reached through
        // the adapter that created this listener.
        holder.fragment.showVideoPopup("精彩视频", item.match.getVideo());
    }
}
