/*
 * Fills a sticky-header schedule list from ScheduleRef items: header rows show the item's label,
 * and content rows show one match with team names, logos and a layout that depends on the match
 * state. Footer and empty rows share one layout and bind nothing. A match row shows either
 * broadcast channel logos and a start time, or the two scores under a VS title. In the finished
 * state it also colours the scores by result. Because holders are recycled, each of the three
 * state branches sets the visibility of the scores, the video view and the channel row.
 */
package com.welrozo.app.android.adapter;

import com.welrozo.app.android.utils.ImageLoader;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrozo.app.android.bean.ModelHolder;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DateUtils;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ImageLoader2;

import java.util.List;

public class StickyAdapter extends MultiItemAdapter<ModelHolder.ScheduleRef, SectionItem<ModelHolder.ScheduleRef>> {

    public static final int EMPTY_TYPE = 4;

    public StickyAdapter(List<SectionItem<ModelHolder.ScheduleRef>> data) {
        super(data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        com.oubowu.stickyitemdecoration.FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder2 holder) {
        super.onViewAttachedToWindow(holder);
        com.oubowu.stickyitemdecoration.FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
    }

    //设置布局
    @Override
    public int getLayoutId(int viewType) {
        // Same type mapping as the player table: 1 is a match row, 2 a header, 3 and 4 the empty
        // layout, and any other value 0.
        switch (viewType) {
            case TYPE_CONTENT:
                return R.layout.item_match_layout;
            case TYPE_HEADER:
                return R.layout.item_team_schedules_head;
            case TYPE_FOOTER:
            case EMPTY_TYPE:
                return R.layout.item_headmatch_empty_layout;
            default:
                return 0;
        }
    }

    @Override
    public void convert(BaseViewHolder2 holder, int viewType, int position, ModelHolder.ScheduleRef item) {
        final int itemViewType = holder.getItemViewType();
        //viewType的类型区分
        switch (itemViewType) {
            case TYPE_CONTENT:
                bindMatchItem(holder, item);
                break;
            case TYPE_HEADER:
                holder.setText2(R.id.tv_stock_name, item.label);
                break;
        }
    }
    //加载比赛数据
    private void bindMatchItem(BaseViewHolder2 holder, ModelHolder.ScheduleRef match) {
        //球队名字
        holder.setText2(R.id.visitor_name, match.schedule.getVisitorName());
        holder.setText2(R.id.home_name, match.schedule.getHomeName());
        ImageView iv_video= (ImageView) holder.getView(R.id.state);

        ImageView homeLogoView = (ImageView) holder.getView(R.id.HomeLogo);
        ImageView visitorLogoView = (ImageView) holder.getView(R.id.visitorLogo);

        LinearLayout playbackLayout = (LinearLayout) holder.getView(R.id.content);
        //加载主客队LOGO
        loadAssetImage(holder.context, homeLogoView, String.valueOf(match.schedule.getHomeId()));
        loadAssetImage(holder.context, visitorLogoView, String.valueOf(match.schedule.getVisitorId()));
        //比赛状态 0 预告 1 比赛中 2 完赛
        if (match.schedule.getMatchState() == 0) {
            // Upcoming match: setGone(true) removes both scores from the layout, the video view
            // keeps its space but turns invisible, and the channel row is shown.
            iv_video.setImageResource(R.mipmap.list_tips_prospect_wan);
            holder.setGone(R.id.home_scores, true);
            holder.setGone(R.id.visitor_scores, true);
            holder.setInvisible(R.id.video, true);
            holder.setGone(R.id.content, false);
            // The channel row is cleared first because a recycled holder still carries the logos
            // of its previous match, which would otherwise pile up.
            playbackLayout.removeAllViews();
            if (match.schedule.getRelayList() != null && match.schedule.getRelayList().size()>0) {
                for (int i = 0; i < match.schedule.getRelayList().size(); i++) {
                    ImageView imageView = new ImageView(holder.context);
                    // Each channel logo gets a fixed box of 70 by 30 dp, converted to pixels for
                    // this context.
                    int width = DialogUtils.dp2px(holder.context, 70);
                    int height = DialogUtils.dp2px(holder.context, 30);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                    imageView.setPadding(0, 0, 0, 0);
                    //频道logo
                    ImageLoader2.loadImage(holder.context, match.schedule.getRelayList().get(i).getLogo(), imageView);
                    playbackLayout.addView(imageView);
                }
            }
            //比赛时间
            if (match.schedule.getTime() != null && !match.schedule.getTime().equals("")) {
                // The time string is parsed as a long before formatting, so a non-numeric value
                // throws NumberFormatException; a null or empty time leaves the title text from
                // the row's last bind.
                holder.setText2(R.id.vs_title, DateUtils.formatTime(Long.valueOf(match.schedule.getTime())));
            }
        } else if (match.schedule.getMatchState() == 1) {
            // Live match: both scores and the video view become visible, the channel row leaves
            // the layout, and the current scores are shown as text.
            iv_video.setImageResource(R.mipmap.list_tips_playing);
            holder.setGone(R.id.home_scores, false);
            holder.setGone(R.id.visitor_scores, false);
            holder.setGone(R.id.video, false);
            holder.setGone(R.id.content, true);
            holder.setText2(R.id.vs_title, "VS");
            holder.setText2(R.id.home_scores,String.valueOf(match.schedule.getHomeScores()));
            holder.setText2(R.id.visitor_scores, String.valueOf(match.schedule.getVisitorScores()));
        }else if (match.schedule.getMatchState() == 2) {
            // Finished match: same visibility as the live state, plus the score colouring below.
            iv_video.setImageResource(R.mipmap.list_tips_over);
            holder.setGone(R.id.home_scores, false);
            holder.setGone(R.id.visitor_scores, false);
            holder.setGone(R.id.content, true);
            holder.setGone(R.id.video, false);
            holder.setText2(R.id.vs_title, "VS");
            holder.setText2(R.id.home_scores, String.valueOf(match.schedule.getHomeScores()));
            holder.setText2(R.id.visitor_scores, String.valueOf(match.schedule.getVisitorScores()));
            //分数的大小
            if (match.schedule.getHomeScores() - match.schedule.getVisitorScores() > 0) {
                // Only a strictly higher home score takes this branch; for example, 24 to 17 gives
                // home text_bg and visitor score_bg, while a 17 to 17 tie falls to the else branch
                // and swaps the colours.
                holder.setTextColor(R.id.visitor_scores, ContextCompat.getColor(holder.context, R.color.score_bg));
                holder.setTextColor(R.id.home_scores, ContextCompat.getColor(holder.context, R.color.text_bg));
            } else {
                holder.setTextColor(R.id.home_scores, ContextCompat.getColor(holder.context, R.color.score_bg));
                holder.setTextColor(R.id.visitor_scores, ContextCompat.getColor(holder.context, R.color.text_bg));
            }
        }
    }

    /**
     * Static helper that forwards to ImageLoader.loadTeamLogo and can be called without an adapter
     * instance.
     */
    public static void loadAssetImage(Context context, ImageView v, String name) {
        ImageLoader.loadTeamLogo(context, v, name);
    }
}
