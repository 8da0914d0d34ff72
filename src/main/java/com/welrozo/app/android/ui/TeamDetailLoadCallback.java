/*
 * Builds the team detail screen once its data arrives. The parsed reply is kept in
 * activity.teamDetail, which TeamDetailFollowCallback later reads to flip the follow state. On
 * code 0 it fills the tab titles, sets the follow icon, creates four fragments, attaches the pager
 * and tab strip, and writes the team's names, record and details into their views. Other codes
 * show the reply's message. A network error and any parse or null error both close the loading
 * dialog and show the load-error toast.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.welrozo.app.android.bean.TeamDeatil;
import com.welrozo.app.android.fragment.TeamDetailFourFragment;
import com.welrozo.app.android.fragment.TeamDetailOneFragment;
import com.welrozo.app.android.fragment.TeamDetailThreeFragment;
import com.welrozo.app.android.fragment.TeamDetailTwoFragment;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ImageLoader;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class TeamDetailLoadCallback extends StringCallback {
    final TeamDetailActivity activity;

    TeamDetailLoadCallback(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.dismiss();
        try {
            // If parsing yields null, the getCode call throws and the catch shows the error toast.
            // teamDetail is stored even when the code is non-zero.
            activity.teamDetail = GsonProvider.create().fromJson(response.body(), TeamDeatil.class);
            if (activity.teamDetail.getCode() == 0) {
                activity.mainLayout.setVisibility(View.VISIBLE);

                List<TeamDeatil.DataBean.PageItem> pages = activity.teamDetail.getData().getPageList();
                // Titles come from the page list in server order, one per entry, while the number
                // of fragments added below is fixed at four.
                for (int i = 0; i < pages.size(); i++) {
                    activity.tabTitles.add(pages.get(i).getTitle());
                }

                if (activity.teamDetail.getData().isFollowed()) {
                    activity.focus.setImageResource(R.mipmap.nav_icon_collection_hig);
                } else {
                    activity.focus.setImageResource(R.mipmap.nav_icon_collection_normal);
                }

                TeamDeatil.DataBean.DataInfoBean infoBean = activity.teamDetail.getData().getDataInfo();
                // Only the first fragment gets the parsed info bean; the other three receive only
                // teamId through newInstance.
                TeamDetailOneFragment oneFragment = TeamDetailOneFragment.newInstance(infoBean);
                activity.fragments.add(oneFragment);

                TeamDetailTwoFragment twoFragment = TeamDetailTwoFragment.newInstance(activity.teamId);
                activity.fragments.add(twoFragment);

                TeamDetailThreeFragment threeFragment = TeamDetailThreeFragment.newInstance(activity.teamId);
                activity.fragments.add(threeFragment);

                TeamDetailFourFragment fourFragment = TeamDetailFourFragment.newInstance(activity.teamId);
                activity.fragments.add(fourFragment);

                // Each tab is a quarter of the screen width, matching the four pages. For example,
                // a 1080 px wide display gives 270 px, which is converted through px2dp.
                activity.idTab.setTabWidth(DialogUtils.px2dp(activity, activity.getWindowManager().getDefaultDisplay().getWidth() / 4));
                // The fragments are added before the adapter is attached, and the tab strip is
                // bound only after the pager has its adapter.
                activity.idViewpager.setAdapter(activity.pagerAdapter);
                activity.idTab.setViewPager(activity.idViewpager);

                activity.chName.setText(activity.teamDetail.getData().getShortName());
                activity.enName.setText(activity.teamDetail.getData().getFullName());

                // Team 3410 passes the logo key "3410w"; any other id, say 25, passes "25"
                // unchanged.
                if (activity.teamId == 3410) {
                    ImageLoader.loadTeamLogo(activity, activity.teamLogo, activity.teamId + "w");
                } else {
                    ImageLoader.loadTeamLogo(activity, activity.teamLogo, String.valueOf(activity.teamId));
                }

                // String.valueOf keeps a numeric count from reaching setText(int), which Android
                // treats as a string resource id.
                activity.win.setText(String.valueOf(activity.teamDetail.getData().getWins()));

                activity.lose.setText(String.valueOf(activity.teamDetail.getData().getLosses()));

                activity.belong.setText(activity.teamDetail.getData().getArea());

                activity.diamond.setText(activity.teamDetail.getData().getStadium());

                activity.foundTime.setText(activity.teamDetail.getData().getFoundDate());

                activity.adress.setText(activity.teamDetail.getData().getPlace());

                activity.title.setText(activity.teamDetail.getData().getName());

            } else {
                ToastUtils.show(activity, activity.teamDetail.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "数据加载出错");
    }
}
