/*
 * Fills MatchDetailActivity from the match detail response. The JSON is parsed into
 * LiveMatchResponse and kept on the activity as matchInfo; then team logos, names, scores,
 * live-video visibility and a header that depends on the match state are set. When the response
 * lists at least three pages, three fragments and a MatchPagerAdapter are built and attached to
 * the view pager and tab strip. Errors and exceptions during parsing or binding end in a toast,
 * and a non-zero code leaves the header unfilled.
 */
package com.welrozo.app.android.ui;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.welrozo.app.android.adapter.MatchPagerAdapter;
import com.welrozo.app.android.bean.LiveMatchResponse;
import com.welrozo.app.android.fragment.MatchDetailFragment;
import com.welrozo.app.android.fragment.MatchDetailOneFragment;
import com.welrozo.app.android.fragment.MatchDetailTwoFragment;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DateUtils;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ImageLoader;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class MatchDetailCallback extends StringCallback {

    final com.welrozo.app.android.ui.MatchDetailActivity activity;

    MatchDetailCallback(com.welrozo.app.android.ui.MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            // The dialog is dismissed before parsing, so it closes even when parsing throws or the
            // code is non-zero.
            activity.loadingDialog.dismiss();
            activity.matchInfo = GsonProvider.create().fromJson(response.body(), LiveMatchResponse.class);
            if (activity.matchInfo.getCode() == 0) {
                // Team 3410 uses the logo key with a "w" suffix
                if(activity.matchInfo.getData().getVisitorTeamId()==3410){
                    ImageLoader.loadTeamLogo(activity, activity.leftLogo,String.valueOf(activity.matchInfo.getData().getVisitorTeamId()+"w"));

                }else {
                    ImageLoader.loadTeamLogo(activity, activity.leftLogo,String.valueOf(activity.matchInfo.getData().getVisitorTeamId()));
                }
                if(activity.matchInfo.getData().getHomeTeamId()==3410){
                    ImageLoader.loadTeamLogo(activity, activity.rightLogo,String.valueOf(activity.matchInfo.getData().getHomeTeamId()+"w"));
                }else {
                    ImageLoader.loadTeamLogo(activity, activity.rightLogo,String.valueOf(activity.matchInfo.getData().getHomeTeamId()));
                }
                activity.visitorScores.setText(String.valueOf(activity.matchInfo.getData().getVisitorScores()));
                activity.homeScores.setText(String.valueOf(activity.matchInfo.getData().getHomeScores()));
                activity.homeName.setText(activity.matchInfo.getData().getHomeName());
                activity.visitorName.setText(activity.matchInfo.getData().getVisitorName());
                // Without a live stream the video control is INVISIBLE rather than GONE, so it
                // still takes up its layout space.
                if(activity.matchInfo.getData().isHasLive()){
                    activity.video.setVisibility(View.VISIBLE);
                }else {
                    activity.video.setVisibility(View.INVISIBLE);
                }
                // State 0 hides the vs mark and both scores and shows the formatted match time in
                // their place.
                if (activity.matchInfo.getData().getMatchState() == 0) {
                    activity.vs.setVisibility(View.INVISIBLE);
                    activity.time.setVisibility(View.VISIBLE);
                    activity.homeScores.setVisibility(View.GONE);
                    activity.visitorScores.setVisibility(View.GONE);
                    activity.time.setText(DateUtils.formatMatchTime(activity.matchInfo.getData().getTime()));
                    activity.finishText.setImageResource(R.mipmap.list_tips_prospect);
                    // The prospect tip is clickable only when a prospective URL exists; otherwise
                    // the tip is hidden.
                    if(!TextUtils.isEmpty(activity.matchInfo.getData().getProspectiveUrl())){
                        activity.finishText.setOnClickListener(new MatchTipClickListener(this));
                    }else {
                        activity.finishText.setVisibility(View.INVISIBLE);
                    }
                }else if(activity.matchInfo.getData().getMatchState() == 1) {
                    activity.finishText.setImageResource(R.mipmap.list_tips_playing);
                    activity.vs.setVisibility(View.VISIBLE);
                }else{
                    activity.vs.setVisibility(View.VISIBLE);
                    // The lower score is recoloured. Home 24 and visitor 17 give 7 > 0, so the
                    // visitor score changes; a tie such as 10-10 gives 0, so the home score
                    // changes.
                    if(activity.matchInfo.getData().getHomeScores()-activity.matchInfo.getData().getVisitorScores()>0){
                        activity.visitorScores.setTextColor(ContextCompat.getColor(activity,R.color.text2_bg));
                    }else {
                        activity.homeScores.setTextColor(ContextCompat.getColor(activity,R.color.text2_bg));
                    }
                    activity.finishText.setImageResource(R.mipmap.list_tips_over);
                }

                // With no list or fewer than three pages the whole pager setup is skipped, since
                // entries 0 to 2 are indexed below.
                if(activity.matchInfo.getData().getPageList()!=null&&activity.matchInfo.getData().getPageList().size()>=3){
                    // Every entry adds a tab title, while only entries 0 to 2 feed the three
                    // fragment classes, in that order, each given the game id, the match state and
                    // its page value.
                    for(int i=0;i<activity.matchInfo.getData().getPageList().size();i++){
                        activity.titles.add(activity.matchInfo.getData().getPageList().get(i).getTitle());
                    }
                    activity.fragments.add(MatchDetailOneFragment.newInstance(activity.gameId,activity.matchInfo.getData().getMatchState(),activity.matchInfo.getData().getPageList().get(0).getPage()));
                    activity.fragments.add(MatchDetailTwoFragment.newInstance(activity.gameId,activity.matchInfo.getData().getMatchState(),activity.matchInfo.getData().getPageList().get(1).getPage()));
                    activity.fragments.add(MatchDetailFragment.newInstance(activity.gameId,activity.matchInfo.getData().getMatchState(),activity.matchInfo.getData().getPageList().get(2).getPage()));
                    // Titles and fragments are appended to the activity's own lists, and the
                    // adapter receives those lists directly.
                    activity.pagerAdapter = new MatchPagerAdapter(activity.getSupportFragmentManager(), activity.fragments, activity.titles);
                    activity.idViewpager.setAdapter(activity.pagerAdapter);
                    activity.idTab.setViewPager(activity.idViewpager);
                    // type 2 opens on the third tab and sets both the tab strip and the pager so
                    // they agree.
                    if (activity.type == 2) {
                        activity.idTab.setCurrentTab(2);
                        activity.idViewpager.setCurrentItem(2);
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }

}
