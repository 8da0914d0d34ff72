/*
 * Opens a detail screen for the first item of a category list response when the header view is
 * clicked. ClassOneLoadCallback builds this listener with itself and the parsed response. The
 * listener reaches the fragment through that callback to get a context and start the activity. The
 * item's content type picks the target screen and which extras go into the intent.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.welrozo.app.android.bean.TypeResponse;
import com.welrozo.app.android.ui.AtlasDetailActivity;
import com.welrozo.app.android.ui.VideoDetailActivity;
import com.welrozo.app.android.ui.WebDetailActivity;

/**
 * Holds the whole response rather than the item, so each click reads list element 0 again; the
 * list must be non-empty or get(0) throws.
 */
class ClassItemClickListener implements View.OnClickListener
{
    final ClassOneLoadCallback callback;
    final TypeResponse response;
    
    ClassItemClickListener(final ClassOneLoadCallback callback, final TypeResponse response) {
        this.callback = callback;
        this.response = response;
    }
    
    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent();
        final String contType = this.response.getData().getList().get(0).getContType();
        // A null content type throws NullPointerException in a String switch. Any value other than
        // the three cases matches nothing, and no screen opens.
        switch (contType) {
            case "video": {
                intent.setClass(this.callback.fragment.getContext(), VideoDetailActivity.class);
                // The video and album screens receive only the id; the news screen also gets the
                // page URL, title, picture and share link.
                intent.putExtra("id", this.response.getData().getList().get(0).getId());
                this.callback.fragment.startActivity(intent);
                break;
            }
            case "news": {
                intent.setClass(this.callback.fragment.getContext(), WebDetailActivity.class);
                intent.putExtra("url", this.response.getData().getList().get(0).getAppIframe());
                intent.putExtra("id", this.response.getData().getList().get(0).getId());
                // The type extra is fixed at 0 on this header path.
                intent.putExtra("type", 0);
                intent.putExtra("title", this.response.getData().getList().get(0).getTitle());
                intent.putExtra("pic", this.response.getData().getList().get(0).getPic());
                intent.putExtra("share_link", this.response.getData().getList().get(0).getShareLink());
                this.callback.fragment.startActivity(intent);
                break;
            }
            case "album": {
                intent.setClass(this.callback.fragment.getContext(), AtlasDetailActivity.class);
                intent.putExtra("id", this.response.getData().getList().get(0).getId());
                this.callback.fragment.startActivity(intent);
                break;
            }
        }
    }
}
