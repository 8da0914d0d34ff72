/*
 * Opens a web detail screen for the match's prospective article when clicked. The article id is
 * the last path segment of the prospective url and goes into a fixed page url with the stored uid
 * and call values appended. The plain page url is passed separately as the share link, along with
 * the article's id, title and picture.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.view.View;

import com.welrozo.app.android.utils.SpUtils;

class MatchTipClickListener implements View.OnClickListener {
    final MatchDetailCallback owner;

    MatchTipClickListener(MatchDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String url = null;
        String path = owner.activity.matchInfo.getData().getProspectiveUrl();

        // For a path a/b/123 the id is 123.
        String id = path.split("/")[path.split("/").length - 1];

        // uid defaults to 0 and callback_verify to empty when unset. The url without uid and
        // callback_verify is sent as share_link.
        String shareUrl = "http://www.sportsapp.example/apppage/news/detail/" + id + "?app=1";
        url = shareUrl + "&uid=" + SpUtils.getInt("uid", 0)
                + "&callback_verify=" + SpUtils.getString("call", "");
        Intent intent = new Intent(owner.activity, WebDetailActivity.class);
        intent.putExtra("url", url);
        // parseInt throws if the prospective id is not a decimal integer.
        intent.putExtra("id", Integer.parseInt(owner.activity.matchInfo.getData().getProspective().getId()));
        intent.putExtra("title", owner.activity.matchInfo.getData().getProspective().getTitle());
        intent.putExtra("pic", owner.activity.matchInfo.getData().getProspective().getPic());
        intent.putExtra("type", 0);
        intent.putExtra("share_link", shareUrl);
        owner.activity.startActivity(intent);
    }
}
