/*
 * Shows a grid of teams with names and logos. onCreateView builds the views, shows a loading
 * dialog and fires a GET for the team list through OkGo with a TeamCallback. It then creates a
 * TeamInfoAdapter over the shared teams list with a click listener. The dialog is dismissed on
 * both view and fragment destruction. Each resume logs an analytics event.
 */
package com.welrozo.app.android.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrozo.app.android.bean.TeamResponse2;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.nfl.StayTimeFragment;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader;
import com.welrozo.app.android.utils.LayoutManagerUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 队伍信息
 */

public class TeamInfoFragment extends StayTimeFragment {
    RecyclerView recyclerView;
    TeamInfoAdapter adapter;

    Dialog loadingDialog;

    /**
     * This same list instance is handed to the adapter, so the adapter sees whatever is put into
     * it.
     */
    List<TeamResponse2.TeamData.TeamInfo> teams = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_team_info, container, false);
        initViews(view);
        // Four columns per row. recyclerView must already be found, which is why initViews runs
        // first.
        recyclerView.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(getContext(),4));
        loadTeams();
        adapter = new TeamInfoAdapter(R.layout.item_team_info_layout,teams);
        adapter.setOnItemClickListener(new TeamItemClickListener(this));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it is still showing, so a second dismiss is avoided.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Covers the view being torn down while the fragment itself survives.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, not only on first display.
        com.umeng.analytics.MobclickAgent.onEvent(getActivity() ,"stats_teams");
    }

    private void initViews(View view) {
        // The dialog is created and shown as soon as the view is inflated, before the request
        // starts.
        loadingDialog = DialogUtils.createLoadingDialog(getContext());
        loadingDialog.show();
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
    }

    private void loadTeams(){
        // The request URL is the fixed base plus the query string that UrlBuilder produces for
        // "team_list".
        String url = "http://api.league-data.example/match2017" + UrlBuilder.build("team_list", 0, "", 0, null);
        com.lzy.okgo.OkGo.get(url).execute(new TeamCallback(this));
    }


    /**
     * Binds each TeamInfo to a grid cell with its name and its logo.
     */
    class TeamInfoAdapter extends BaseQuickAdapter<TeamResponse2.TeamData.TeamInfo,BaseViewHolder>{

        public TeamInfoAdapter(@LayoutRes int layoutResId,  @Nullable List<TeamResponse2.TeamData.TeamInfo> data) {
            super(layoutResId,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TeamResponse2.TeamData.TeamInfo item) {

            helper.setText(R.id.team_name, item.getName());

            // The logo is looked up by the team's numeric id converted to a string.
            ImageLoader.loadTeamLogo(getActivity(), (ImageView) helper.getView(R.id.team_logo), String.valueOf(item.getTeamId()));

        }


    }

    /**
     * Arguments are set to an empty Bundle, and the fragment reads none of them.
     */
    public static TeamInfoFragment newInstance() {
        Bundle args = new Bundle();
        TeamInfoFragment fragment = new TeamInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPageId() {
        // A fixed page identifier reported through StayTimeFragment.
        return 4001;
    }

    @Override
    public String getPageName() {
        return "数据-球队信息";
    }
}
