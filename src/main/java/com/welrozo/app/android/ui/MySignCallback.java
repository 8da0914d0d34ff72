/*
 * Fills MySignActivity with the user's score data. The reply is parsed into activity.signInfo. On
 * code 0 it sets the level, score, sign-in streak and rank, replaces the daily and newbie task
 * lists in place, refreshes their adapters, then shows the total and completed daily task counts.
 * Network errors and parse failures close the loading dialog and show a toast.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.UserScoreResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class MySignCallback extends StringCallback {

    final MySignActivity activity;

    MySignCallback(MySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        activity.loadingDialog.dismiss();
        super.onError(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.dismiss();
        try {
            activity.signInfo = GsonProvider.create().fromJson(response.body(), UserScoreResponse.class);
            // A null parse result or a non-zero code leaves the screen unchanged and shows no
            // message.
            if (null != activity.signInfo && activity.signInfo.getCode() == 0) {
                //数据赋值
                activity.level.setText("等级 Lv" + activity.signInfo.getData().getLv());
                activity.currentScore.setText(activity.signInfo.getData().getScoreSeason() + "");
                activity.signDays.setText(activity.signInfo.getData().getSignContinuDays() + "");
                activity.scoreNum.setText(activity.signInfo.getData().getRank());

                // Cleared and refilled in place, so any adapter holding these same list objects
                // sees the new data after it is notified.
                activity.dailyList.clear();
                activity.newbieList.clear();
                activity.dailyList.addAll(activity.signInfo.getData().getTasks().getDaily());
                activity.newbieList.addAll(activity.signInfo.getData().getTasks().getNewbie());
                activity.dailyAdapter.notifyDataSetChanged();
                activity.newbieAdapter.notifyDataSetChanged();

                //总的任务数
                activity.count.setText(activity.dailyList.size() + "");
                int completedCount = 0;
                // Counts only daily tasks and ignores newbie tasks. For example, three daily tasks
                // with two completed show a count of 3 and completed 2.
                for (int i = 0; i < activity.dailyList.size(); i++) {
                    if (activity.dailyList.get(i).isCompleted()) {
                        completedCount++;
                    }
                }
                //完成的任务
                activity.completed.setText(String.valueOf(completedCount));
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.dailyAdapter.notifyDataSetChanged();
            activity.newbieAdapter.notifyDataSetChanged();
            ToastUtils.show(activity, "数据加载出错");
        }

    }

}
