/*
 * Makes a click on the attached view behave like the system back press in AllCommentActivity.
 */
package com.welrozo.app.android.ui;

import android.view.View;

class AllCommentBackClick implements View.OnClickListener {
    final AllCommentActivity activity;

    AllCommentBackClick(AllCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        activity.onBackPressed();
    }
}
