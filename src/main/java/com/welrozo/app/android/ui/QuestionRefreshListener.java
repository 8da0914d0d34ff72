package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.d_2;

/**
 * Loads more messages when the layout's refresh trigger fires.
 */
class QuestionRefreshListener implements d_2 {
    final QuestionActivity activity;

    QuestionRefreshListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h refreshlayout) {
        activity.loadMoreMessages();
    }
}
