/*
 * Parses the match-detail response into task.activity.matchInfo and fills that screen's header:
 * team logos, scores, team names, and a state badge. The layout depends on whether the match has
 * not started, is in progress or is over. A failed request, a non-zero code, or an exception while
 * parsing or binding dismisses the loading dialog, and an exception also shows a toast.
 */
package com.welrozo.app.android.ui;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welrozo.app.android.bean.LiveMatchResponse;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DateUtils;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ImageLoader;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 比赛详情页数据请求
 */
class ScoreRequestCallback extends StringCallback {
    /**
     * Callback for the match-detail request; all UI writes go through task.activity.
     */
    final MatchDetailTask task;

    ScoreRequestCallback(MatchDetailTask task) {
        this.task = task;
    }

    @Override
    public void onError(Response<String> response) {
        // A failed request only closes the loading dialog, and the header keeps what it showed
        // before.
        super.onError(response);
        task.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            // matchInfo is replaced before its code is checked, so even a reply with a non-zero
            // code overwrites the activity's previous data.
            task.activity.matchInfo =
                    GsonProvider.create().fromJson(response.body(), LiveMatchResponse.class);
            if (task.activity.matchInfo.getCode() == 0) {
                // The visitor goes on the left logo and the home team on the right. Team id 3410
                // gets "w" appended to its logo key, giving "3410w". Any other id is used as plain
                // text, so 25 gives "25".
                if (task.activity.matchInfo.getData().getVisitorTeamId() == 3410) {
                    ImageLoader.loadTeamLogo(task.activity
                            , task.activity.leftLogo,
                            task.activity.matchInfo.getData().getVisitorTeamId() + "w");
                } else {
                    ImageLoader.loadTeamLogo(task.activity
                            , task.activity.leftLogo,
                            String.valueOf(task.activity.matchInfo.getData().getVisitorTeamId()));
                }
                if (task.activity.matchInfo.getData().getHomeTeamId() == 3410) {
                    ImageLoader.loadTeamLogo(task.activity
                            , task.activity.rightLogo,
                            task.activity.matchInfo.getData().getHomeTeamId() + "w");
                } else {
                    ImageLoader.loadTeamLogo(task.activity
                            , task.activity.rightLogo,
                            String.valueOf(task.activity.matchInfo.getData().getHomeTeamId()));
                }
                /**
                 * 比赛比分
                 */
                task.activity.visitorScores.setText(
                        String.valueOf(task.activity.matchInfo.getData().getVisitorScores()));
                task.activity.homeScores.setText(
                        String.valueOf(task.activity.matchInfo.getData().getHomeScores()));
                /**
                 * 队伍名称
                 */
                task.activity.homeName.setText(task.activity.matchInfo.getData().getHomeName());
                task.activity.visitorName.setText(task.activity.matchInfo.getData().getVisitorName());
                // 状态 0: 未开始, 1: 进行中, 其他: 已结束
                if (task.activity.matchInfo.getData().getMatchState() == 0) {
                    // Not started: hides the video and vs views and both scores, and shows the
                    // formatted start time in their place.
                    task.activity.loadingDialog.dismiss();
                    task.activity.video.setVisibility(View.INVISIBLE);
                    task.activity.vs.setVisibility(View.INVISIBLE);
                    task.activity.time.setVisibility(View.VISIBLE);
                    task.activity.homeScores.setVisibility(View.GONE);
                    task.activity.visitorScores.setVisibility(View.GONE);
                    task.activity.time.setText(
                            DateUtils.formatMatchTime(
                                    task.activity.matchInfo.getData().getTime()));
                    task.activity.finishText.setImageResource(R.mipmap.list_tips_prospect_wan);
                } else if (task.activity.matchInfo.getData().getMatchState() == 1){
                    // In progress: only the badge image changes, and the scores stay visible.
                    task.activity.finishText.setImageResource(R.mipmap.list_tips_playing);
                }else {
                    // Over: hides the video view and gives one score the text2_bg color.
                    task.activity.loadingDialog.dismiss();
                    task.activity.video.setVisibility(View.INVISIBLE);
                    // The sign of home minus visitor decides which score is recolored. Home 24 and
                    // visitor 17 give 7 > 0, so the visitor's score changes. Equal scores give 0,
                    // so the home score changes.
                    if ((task.activity.matchInfo.getData().getHomeScores() -
                            task.activity.matchInfo.getData().getVisitorScores()) > 0) {
                        task.activity.visitorScores.setTextColor(
                        ContextCompat.getColor(task.activity, R.color.text2_bg));
                    } else {
                        task.activity.homeScores.setTextColor(
                        ContextCompat.getColor(task.activity, R.color.text2_bg));
                    }
                    task.activity.finishText.setImageResource(R.mipmap.list_tips_over);
                }
            } else {
                // A non-zero code only closes the dialog, and the views keep their current
                // content.
                task.activity.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            // A null data object, malformed JSON or a failing view call all end up here.
            task.activity.loadingDialog.dismiss();
            e.printStackTrace();
            ToastUtils.show(task.activity, "数据加载出错");
        }
    }
}
