/*
 * Handles taps on MySignActivity's daily task rows according to each item's code. Completed tasks,
 * and codes other than the four handled here, do nothing. An unfinished sign task is completed in
 * place while the loading dialog shows. Unfinished comment, share and collect tasks post an
 * EventBus MessageEvent naming a tab and close the activity, which leaves the tab change to
 * whatever subscriber receives the event.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.welrozo.app.android.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

class MySignItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MySignActivity activity;

    MySignItemClickListener(MySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null code throws here, because equals is called on it.
        if (activity.dailyList.get(position).getCode().equals("sign")) {
            if (!activity.dailyList.get(position).isCompleted()) {
                activity.loadingDialog.show();
                activity.completeTask();
            }

        } else if (activity.dailyList.get(position).getCode().equals("comment")) {
            if (!activity.dailyList.get(position).isCompleted()) {
                EventBus.getDefault().post(new MessageEvent("change_tab_comment"));
                activity.finish();
            }

        } else if (activity.dailyList.get(position).getCode().equals("share")) {
            if (!activity.dailyList.get(position).isCompleted()) {
                EventBus.getDefault().post(new MessageEvent("change_tab_share"));
                activity.finish();
            }

        } else if (activity.dailyList.get(position).getCode().equals("collect")) {
            if (!activity.dailyList.get(position).isCompleted()) {
                EventBus.getDefault().post(new MessageEvent("change_tab_collect"));
                activity.finish();
            }

        }
    }
}
