/*
 * Opens the detail screen for a tapped item in the fragment's list, choosing the screen from the
 * item's content type. The type string is first mapped to a small code, then the code picks the
 * target activity and the extras it needs. Items are read from the fragment's items list by
 * adapter position, so that list must stay in step with what the adapter shows.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.AtlasDetailActivity;
import com.welrozo.app.android.ui.VideoDetailActivity;
import com.welrozo.app.android.ui.WebDetailActivity;

class ClassOneItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ClassOneFragment fragment;

    ClassOneItemClickListener(ClassOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The type is read from the list on every click and must not be null, because hashCode is
        // called on it straight away.
        String type = this.fragment.items.get(position).getContType();
        // 0 = video, 1 = news, 2 = album
        int kind = -1;
        // Each case still checks equals after the hash match, so only the exact strings "news",
        // "album" and "video" set a code; any other type, including a different case such as
        // "News", keeps -1.
        switch (type.hashCode()) {
            case 3377875:
                if (type.equals("news")) {
                    kind = 1;
                }
                break;
            case 92896879:
                if (type.equals("album")) {
                    kind = 2;
                }
                break;
            case 112202875:
                if (type.equals("video")) {
                    kind = 0;
                }
                break;
            default:
                break;
        }
        // A kind of -1 reaches the default branch, so a click on an unknown type starts nothing
        // and gives no feedback.
        switch (kind) {
            case 0:
                intent.setClass(this.fragment.getContext(), VideoDetailActivity.class);
                intent.putExtra("id", this.fragment.items.get(position).getId());
                this.fragment.startActivity(intent);
                return;
            // News needs more extras than the other two kinds: besides the id it passes the embed
            // url, a fixed type of 0, and the title, picture and share link for the web screen.
            case 1:
                intent.setClass(this.fragment.getContext(), WebDetailActivity.class);
                intent.putExtra("url", this.fragment.items.get(position).getAppIframe());
                intent.putExtra("id", this.fragment.items.get(position).getId());
                intent.putExtra("type", 0);
                intent.putExtra("title", this.fragment.items.get(position).getTitle());
                intent.putExtra("pic", this.fragment.items.get(position).getPic());
                intent.putExtra("share_link", this.fragment.items.get(position).getShareLink());
                this.fragment.startActivity(intent);
                return;
            case 2:
                intent.setClass(this.fragment.getContext(), AtlasDetailActivity.class);
                intent.putExtra("id", this.fragment.items.get(position).getId());
                this.fragment.startActivity(intent);
                return;
            default:
                return;
        }
    }
}
