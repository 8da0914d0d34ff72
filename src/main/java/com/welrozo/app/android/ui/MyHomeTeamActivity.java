/*
 * Lists all teams in a four-column grid so the user can choose a home team. onCreate binds the
 * views, creates TeamListAdapter over teams, requests the team list tagged with this activity, and
 * sets a TeamItemClickListener on the adapter. showConfirmDialog asks the user to confirm one
 * team, and onDestroy cancels any tagged request still running. resolvesToOtherApp checks whether
 * an intent would be handled by an app other than the platform itself.
 */
package com.welrozo.app.android.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.DownloadTask;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.myview.CustomDialog;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ImageLoader;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的主队
 */
public class MyHomeTeamActivity extends BaseActivity {

    UserInfoResponse userInfo = UserInfoResponse.getInstance();

    @BindView(R.id.back) RelativeLayout back;
    @BindView(android.support.v4.R.id.title) TextView title;
    @BindView(R.id.teamRecycle) RecyclerView teamRecycle;

    TeamListAdapter adapter;
    List<DownloadTask> teams = new ArrayList<>();
    /**
     * Replaced by a new dialog on each showConfirmDialog call.
     */
    CustomDialog confirmDialog;

    @OnClick(R.id.back) public void onClick() {
        onBackPressed();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_home_team);
        ButterKnife.bind(this);
        title.setText("我的主队");
        teamRecycle.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(this, 4));
        adapter = new TeamListAdapter(R.layout.item_team_info_layout, teams);
        loadTeams();
        adapter.setOnItemClickListener(new TeamItemClickListener(MyHomeTeamActivity.this));
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, which includes the team list request started
        // in loadTeams.
        OkGo.getInstance().cancelTag(this);
    }

    //弹出确认对话弹窗
    final void showConfirmDialog(final String name, final int position, final long id) {
        // The name is wrapped in double quotes, so Lions becomes "Lions" with the quote marks
        // shown.
        final String title = "\"" + name + "\"";
        confirmDialog = new CustomDialog(MyHomeTeamActivity.this);
        confirmDialog.setDialogTitle(title);
        // 确定 saves the team, 取消 closes the dialog, and tapping the title opens the team's Weibo page.
        confirmDialog.setConfirm("确定", new TeamSettingSaveListener(MyHomeTeamActivity.this, name, position));
        confirmDialog.setCancel("取消", new TeamDialogDismissListener(MyHomeTeamActivity.this));
        confirmDialog.setTitleListener(new TeamWeiboShareAction(MyHomeTeamActivity.this, id));
        confirmDialog.show();
    }

    /**
     * MATCH_DEFAULT_ONLY limits the match to activities that accept the default category.
     */
    public boolean resolvesToOtherApp(Context activity, Intent intent) {
        // resolveActivity returns null when nothing handles the intent, and that case yields
        // false.
        ResolveInfo resolveInfo =
                activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null || resolveInfo.activityInfo == null) {
            return false;
        }
        // A match in the system package "android", as when the platform would show its own app
        // picker, also gives false; any other package gives true.
        return !"android".equals(resolveInfo.activityInfo.packageName);
    }

    //加载所有队伍
    private void loadTeams() {
        final String url = "http://api.sportsapp.example/match2017"
                + UrlBuilder.build("team_list", 0, "", 0, null);
        // Tagging the request with this activity is what lets onDestroy cancel it.
        GetRequest call = (GetRequest) OkGo.get(url).tag(MyHomeTeamActivity.this);
        call.execute(new TeamLoadCallback(MyHomeTeamActivity.this));
    }


    class TeamListAdapter extends BaseQuickAdapter<DownloadTask, BaseViewHolder> {

        public TeamListAdapter(@LayoutRes int layoutResId, @Nullable List<DownloadTask> data) {
            super(layoutResId, data);
        }

        @Override protected void convert(BaseViewHolder helper, DownloadTask item) {
            // The team name comes from getFileName, and the logo is looked up by the task id as a
            // string.
            helper.setText(R.id.team_name, item.getFileName());
            ImageLoader.loadTeamLogo(MyHomeTeamActivity.this, (ImageView) helper.getView(R.id.team_logo),
                    String.valueOf(item.getTaskId()));
        }
    }
}
