/*
 * Title-tap handler that opens a profile page URL built from id with ACTION_VIEW, then finishes
 * the activity.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.net.Uri;

import com.welrozo.app.android.myview.CustomDialog;

class TeamWeiboShareAction implements CustomDialog.TitleListener {
    final MyHomeTeamActivity activity;
    final long id;

    TeamWeiboShareAction(MyHomeTeamActivity activity, long id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onTitleClick() {
        Intent intent = new Intent();
        try {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://weibo.com/u/" + id));
            // When resolvesToOtherApp is false, the intent is pinned to the stock browser
            // component. If that component is absent, startActivity throws into the catch, so
            // finish is skipped and the screen stays open.
            if (!activity.resolvesToOtherApp(activity, intent)) {
                intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            }
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
