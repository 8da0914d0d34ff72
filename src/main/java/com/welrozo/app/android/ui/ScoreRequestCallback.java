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
     * Callback for the match-detail request; all UI writes go through holder.activity.
     */
    final MatchDetailTask holder;

    ScoreRequestCallback(MatchDetailTask holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // Runs on request completion, so the loading indicator closes even when b() never ran or
        // returned early.
        holder.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            // Any parse failure or null field below lands in the catch, which toasts and closes
            // loading.
            holder.activity.matchInfo =
                    GsonProvider.create().fromJson(response.body(), LiveMatchResponse.class);
            // A non-zero code leaves the header untouched, with no message shown.
            if (holder.activity.matchInfo.getCode() == 0) {
                // Team 3410 uses a logo key with a "w" suffix, e.g. "3410w"; every other team uses
                // its plain id.
                if (holder.activity.matchInfo.getData().getVisitorTeamId() == 3410) {
                    ImageLoader.loadTeamLogo(holder.activity
                            , holder.activity.leftLogo,
                            holder.activity.matchInfo.getData().getVisitorTeamId() + "w");
                } else {
                    ImageLoader.loadTeamLogo(holder.activity
                            , holder.activity.leftLogo,
                            String.valueOf(holder.activity.matchInfo.getData().getVisitorTeamId()));
                }
                if (holder.activity.matchInfo.getData().getHomeTeamId() == 3410) {
                    ImageLoader.loadTeamLogo(holder.activity
                            , holder.activity.rightLogo,
                            holder.activity.matchInfo.getData().getHomeTeamId() + "w");
                } else {
                    ImageLoader.loadTeamLogo(holder.activity
                            , holder.activity.rightLogo,
                            String.valueOf(holder.activity.matchInfo.getData().getHomeTeamId()));
                }
                /**
                 * 比赛比分
                 */
                holder.activity.visitorScores.setText(
                        String.valueOf(holder.activity.matchInfo.getData().getVisitorScores()));
                holder.activity.homeScores.setText(
                        String.valueOf(holder.activity.matchInfo.getData().getHomeScores()));
                /**
                 * 队伍名称
                 */
                holder.activity.homeName.setText(holder.activity.matchInfo.getData().getHomeName());
                holder.activity.visitorName.setText(holder.activity.matchInfo.getData().getVisitorName());
                // 状态 0: 未开始, 1: 进行中, 其他: 已结束
                if (holder.activity.matchInfo.getData().getMatchState() == 0) {
                    holder.activity.loadingDialog.dismiss();
                    holder.activity.video.setVisibility(View.INVISIBLE);
                    holder.activity.vs.setVisibility(View.INVISIBLE);
                    holder.activity.time.setVisibility(View.VISIBLE);
                    holder.activity.homeScores.setVisibility(View.GONE);
                    holder.activity.visitorScores.setVisibility(View.GONE);
                    holder.activity.time.setText(
                            DateUtils.formatMatchTime(
                                    holder.activity.matchInfo.getData().getTime()));
                    holder.activity.finishText.setImageResource(R.mipmap.list_tips_prospect_wan);
                } else if (holder.activity.matchInfo.getData().getMatchState() == 1){
                    holder.activity.finishText.setImageResource(R.mipmap.list_tips_playing);
                }else {
                    holder.activity.loadingDialog.dismiss();
                    holder.activity.video.setVisibility(View.INVISIBLE);
                    // Greys the losing side. A tie (difference 0) falls to else and greys the home
                    // score.
                    if ((holder.activity.matchInfo.getData().getHomeScores() -
                            holder.activity.matchInfo.getData().getVisitorScores()) > 0) {
                        holder.activity.visitorScores.setTextColor(
                        ContextCompat.getColor(holder.activity, R.color.text2_bg));
                    } else {
                        holder.activity.homeScores.setTextColor(
                        ContextCompat.getColor(holder.activity, R.color.text2_bg));
                    }
                    holder.activity.finishText.setImageResource(R.mipmap.list_tips_over);
                }
            } else {
                holder.activity.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            holder.activity.loadingDialog.dismiss();
            e.printStackTrace();
            ToastUtils.show(holder.activity, "数据加载出错");
        }
    }
}
