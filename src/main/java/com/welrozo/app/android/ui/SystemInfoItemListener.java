/*
 * Handles taps on rows of the system info list, reading each row from activity.items by position.
 * A reply tap needs login: it copies the row's type, comment id and thread id into the activity
 * before showReplyInput runs, and logged-out users are sent to LoginActivity. A content tap opens
 * rows of type "video" in VideoDetailActivity and every other type in WebDetailActivity.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;

import com.welrozo.app.android.utils.SpUtils;

class SystemInfoItemListener implements SystemInfoActivity.OnCommentActionListener {
    final SystemInfoActivity activity;

    SystemInfoItemListener(SystemInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReplyClick(int position) {
        Intent intent = new Intent();
        if (SpUtils.getBoolean("isLogin", false)) {
            activity.type = activity.items.get(position).getType();
            activity.commentId = activity.items.get(position).getCommentId();
            activity.threadId = activity.items.get(position).getThreadId();
            activity.showReplyInput();
        } else {
            intent.setClass(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onContentClick(int position) {
        // A row whose type is null throws here, because equals is called on the type.
        if (activity.items.get(position).getType().equals("video")) {
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            intent.putExtra("id", activity.items.get(position).getThreadId());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebDetailActivity.class);
            // The web screen gets the thread id in a page URL, in a share link and as id, plus
            // type 0, title and picture, all from the same row.
            intent.putExtra("url", "http://www.sportsapp.example/apppage/news/detail/" + activity.items.get(position)
                    .getThreadId() + ".html?app=1");
            intent.putExtra("id", activity.items.get(position).getThreadId());
            intent.putExtra("type", 0);
            intent.putExtra("title", activity.items.get(position).getTitle());
            intent.putExtra("pic", activity.items.get(position).getPicture());
            intent.putExtra("share_link", "http://m.sportsapp.example/news/detail/" + activity.items
                    .get(position).getThreadId() + ".html");
            activity.startActivity(intent);
        }
    }
}
