/*
 * Lets the user pick teams to follow and sends the choice to the server when leaving. onCreate
 * sets up a four-column grid for all teams and a horizontal strip for followed teams. It also
 * starts the team list request and attaches item listeners to the grid adapter and the strip
 * adapter. focusList holds the current choice and originalFocus the list it is compared against.
 * onBackPressed compares them and either submits the team ids or finishes, and replies are handled
 * by callback classes that receive this activity.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.DownloadEntry;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的关注
 */
public class MyFocusActivity extends BaseActivity {

  /**
   * Shared user record; submitFollowList reads the uid from its data.
   */
  UserInfoResponse userInfo = UserInfoResponse.getInstance();

  @BindView(R.id.back) RelativeLayout back;
  @BindView(android.support.v4.R.id.title) TextView title;
  @BindView(R.id.tishi) TextView tishi;
  @BindView(R.id.focus_Recycle) RecyclerView focusRecycle; //动态关注
  @BindView(R.id.teamRecycle) RecyclerView teamRecycle; //所有队伍
  @BindView(R.id.focus_num) TextView focusNum;

  FocusLogoAdapter focusAdapter;
  FollowTeamAdapter selectedAdapter;
  /**
   * The current followed teams, shown by focusAdapter and FocusTeamAdapter and sent by
   * submitFollowList.
   */
  List<DownloadEntry> focusList = new ArrayList<>();
  /**
   * onBackPressed compares focusList with this list, first by size and then position by position.
   */
  List<DownloadEntry> originalFocus = new ArrayList<>(); //原本的关注列表
  List<DownloadEntry> allTeams = new ArrayList<>(); //所有队伍
  private FocusTeamAdapter logoAdapter;
  Dialog loadingDialog;
  DownloadEntry selectedTeam; //所选的队伍

  @OnClick(R.id.back) public void onClick() {
    onBackPressed();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_focus);
    ButterKnife.bind(this);

    // Created once here; onBackPressed shows it before submitting or finishing, and onDestroy
    // dismisses it.
    loadingDialog = DialogUtils.createLoadingDialog(this);
    teamRecycle.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(this, 4));
    selectedAdapter = new FollowTeamAdapter(R.layout.item_team_info_layout, allTeams);
    focusAdapter = new FocusLogoAdapter(R.layout.item_team_info_layout2, focusList);

    loadTeams();
    focusRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    initTitle();
    selectedAdapter.setOnItemClickListener(new MyFocusItemClickListener(this));
    focusAdapter.setOnItemClickListener(new MyFocusItemRemoveListener(this));
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Dismissing a dialog that is still showing keeps its window from outliving the activity.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  //点击返回键 关注列表有变化时提交
  @Override public void onBackPressed() {
    // For example, originalFocus [A, B] and focusList [A] differ in size, so the list is submitted
    // and the activity is not finished here.
    if (focusList.size() != originalFocus.size()) { //关注数量不一样
      loadingDialog.show();
      submitFollowList();
    } else if (focusList.size() == 0) {
      loadingDialog.show();
      finish();
      MessageDispatcher.getInstance().dispatchMessage( "focus");
    } else if (focusList.size() == originalFocus.size()) {
      // Compares positions in order, so the same teams in a different order count as a change.
      // The first mismatch submits the list once; if every position matches, finish() runs once.
      for (int i = 0; i < originalFocus.size(); i++) {
        if (!originalFocus.get(i).equals(focusList.get(i))) {
          loadingDialog.show();
          submitFollowList();
          return;
        }
      }
      finish();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    MobclickAgent.onEvent(this, "more_favorites");
  }

  private void initTitle() {
    title.setText("我的关注");
  }

  //提交关注列表
  private void submitFollowList() {
    HashMap params = new HashMap<>();
    StringBuffer ids = new StringBuffer();
    // Each id is followed by a comma, so ids 3 and 17 give "3,17," and an empty list gives an
    // empty string.
    for (int i = 0; i < focusList.size(); i++) {
      ids.append(focusList.get(i).getEntryId() + ",");
    }
    // getData() must be non-null here, since getUid is called on it directly.
    params.put("uid", String.valueOf(userInfo.getData().getUid()));
    params.put("team_ids", ids.toString());

    final String url = "http://api.sportsapp.example/setting2017"
        + UrlBuilder.build("follow_teams", 0, "", 0, params);
    OkGo.get(url).execute(new MyFocusSubmitCallback(MyFocusActivity.this));
  }

  //加载队伍列表
  private void loadTeams() {
    final String url = "http://api.sportsapp.example/match2017"
        + UrlBuilder.build("team_list", 0, "", 0, null);
    // The team list request has no params; MyFocusLoadCallback receives this activity to handle
    // the reply.
    OkGo.get(url).execute(new MyFocusLoadCallback(MyFocusActivity.this));
  }

  //已选队伍图标Adapter
  class FocusLogoAdapter extends BaseQuickAdapter<DownloadEntry, BaseViewHolder> {

    public FocusLogoAdapter(@LayoutRes int layoutResId, @Nullable List<DownloadEntry> data) {
      super(layoutResId, data);
    }

    /**
     * Shows only the team logo, looked up by the entry id as a string.
     */
    @Override protected void convert(BaseViewHolder helper, DownloadEntry item) {
      ImageLoader.loadTeamLogo(MyFocusActivity.this, (ImageView) helper.getView(R.id.team_logo),
          String.valueOf(item.getEntryId()));
    }
  }

  //可供选择的队伍Adapter
  class FollowTeamAdapter extends BaseQuickAdapter<DownloadEntry, BaseViewHolder> {

    public FollowTeamAdapter(@LayoutRes int layoutResId, @Nullable List<DownloadEntry> data) {
      super(layoutResId, data);
    }

    @Override protected void convert(BaseViewHolder helper, DownloadEntry item) {
      helper.setText(R.id.team_name, item.getLabel());
      ImageLoader.loadTeamLogo(MyFocusActivity.this, (ImageView) helper.getView(R.id.team_logo),
          String.valueOf(item.getEntryId()));
      RelativeLayout bg = helper.getView(R.id.bg);
      // A count of 0 shows the normal button background, and any other count, such as 1, shows the
      // selected one.
      if (item.getCount() == 0) {
        bg.setBackgroundResource(R.mipmap.list_button_60x60_normal);
      } else {
        bg.setBackgroundResource(R.mipmap.list_button_60x60_sel);
      }
    }
  }

  //已选队伍图标列表Adapter
  class FocusTeamAdapter extends RecyclerView.Adapter<FocusTeamAdapter.TeamLogoHolder> {

    /**
     * Inflates the same item layout as FocusLogoAdapter, without attaching it to the parent.
     */
    @Override public TeamLogoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View inflate = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_team_info_layout2, parent, false);
      return new TeamLogoHolder(inflate);
    }

    /**
     * Reads focusList directly, so the position must be within that list's current size.
     */
    @Override public void onBindViewHolder(TeamLogoHolder holder, int position) {
      ImageLoader.loadTeamLogo(MyFocusActivity.this, holder.logoView,
          String.valueOf(focusList.get(position).getEntryId()));
    }

    @Override public int getItemCount() {
      // The size comes straight from focusList, so any change to that list changes what this
      // adapter reports.
      return focusList.size();
    }

    public class TeamLogoHolder extends RecyclerView.ViewHolder {

      private ImageView logoView;

      public TeamLogoHolder(View itemView) {
        super(itemView);
        logoView = itemView.findViewById(R.id.team_logo);
      }
    }
  }
}
