/*
 * Renders a sectioned match list in which view type 1 is a match row and view type 2 is a sticky
 * section heading showing the item's text. convert dispatches on the holder's view type. For a
 * match row, bindMatchItem fills both names and both team logos, then switches on the match state
 * to choose the state icon, the score visibility flag and the centre title, and for finished games
 * the score colors. getLayoutId maps types to layouts. The attach hooks call the superclass and
 * then hand header type 2 to the sticky-decoration library's full-span helper.
 */
package com.welrozo.app.android.adapter;

import com.welrozo.app.android.utils.ImageLoader;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.welrozo.app.android.bean.MatchItemHolder;
import com.welrozo.app.android.bean.MatchItemHolder.MatchItem;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DateUtils;

import java.util.List;

public class MatchListAdapter extends MultiItemAdapter<MatchItem, SectionItem<MatchItemHolder.MatchItem>> {



    public static final int SPAN_COUNT = 4;

    public MatchListAdapter(List<SectionItem<MatchItem>> data) {
        super(data);
    }

    // Item type 2 is the sticky header.
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        com.oubowu.stickyitemdecoration.FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 2);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder2 holder) {
        super.onViewAttachedToWindow(holder);
        com.oubowu.stickyitemdecoration.FullSpanUtil.onViewAttachedToWindow(holder, this, 2);
    }

    @Override
    public void convert(BaseViewHolder2 holder, int adapterPosition, int sectionPosition, MatchItem data) {
        // Only types 1 and 2 are bound; types 3 and 4 inflate the empty layout and receive no
        // data.
        switch (holder.getItemViewType()) {
            case 1:
                bindMatchItem(holder, data);

                break;
            case 2:
                holder.setText2(R.id.tv_stock_name, data.text);
                break;
        }
    }

    // State 0: not started, 1: in progress, 2: finished.
    private void bindMatchItem(BaseViewHolder2 holder, MatchItem data) {
        holder.setText2(R.id.visitor_name, data.match.getVisitorName());
        holder.setText2(R.id.home_name, data.match.getHomeName());
        ImageView state = holder.getImageView(R.id.state);
        ImageView homeLogo = holder.getImageView(R.id.HomeLogo);
        ImageView visitorLogo = holder.getImageView(R.id.visitorLogo);
        // Both logo lookups use the team id as a string, so home team 7 becomes "7".
        loadLogo(holder.context,homeLogo, String.valueOf(data.match.getHomeTeamId()));
        loadLogo(holder.context,visitorLogo, String.valueOf(data.match.getVisitorTeamId()));

        // Each state branch sets the icon, the setGone flag for both score views and the vs_title
        // text; a state outside 0 to 2 leaves all of these views as they were.
        if(data.match.getMatchState() == 0){
                state.setImageResource(R.mipmap.list_tips_prospect);
                holder.setGone(R.id.home_scores,true);
                holder.setGone(R.id.visitor_scores,true);
                // Before the match starts, the centre title shows the formatted match time instead
                // of "VS", and no score text is written.
                holder.setText2(R.id.vs_title,DateUtils.formatTime(data.match.getTime()));

        }else if(data.match.getMatchState() == 1){
                state.setImageResource(R.mipmap.list_tips_playing);
                holder.setGone(R.id.home_scores,false);
                holder.setGone(R.id.visitor_scores,false);
                holder.setText2(R.id.vs_title,"VS");
                // Scores are converted with String.valueOf, so a score of 0 shows as "0".
                holder.setText2(R.id.home_scores,String.valueOf(data.match.getHomeScores()));
                holder.setText2(R.id.visitor_scores,String.valueOf(data.match.getVisitorScores()));
        }else if(data.match.getMatchState() == 2){
                state.setImageResource(R.mipmap.list_tips_over);
                holder.setGone(R.id.home_scores,false);
                holder.setGone(R.id.visitor_scores,false);
                holder.setText2(R.id.vs_title,"VS");
                holder.setText2(R.id.home_scores,String.valueOf(data.match.getHomeScores()));
                holder.setText2(R.id.visitor_scores,String.valueOf(data.match.getVisitorScores()));
                // The winner comes from the score difference. Home 24 and visitor 17 gives 7,
                // which is above 0, so the visitor score gets score_bg and the home score gets
                // text_bg. A draw such as 17-17 gives 0 and falls to the else branch, which colors
                // the home score score_bg.
                if(data.match.getHomeScores() - data.match.getVisitorScores() > 0){
                    holder.setTextColor(R.id.visitor_scores, ContextCompat.getColor(holder.context,R.color.score_bg));
                    holder.setTextColor(R.id.home_scores, ContextCompat.getColor(holder.context,R.color.text_bg));
                }else{
                    holder.setTextColor(R.id.home_scores, ContextCompat.getColor(holder.context,R.color.score_bg));
                    holder.setTextColor(R.id.visitor_scores, ContextCompat.getColor(holder.context,R.color.text_bg));
                }
        }
    }

    public static void loadLogo(Context context,ImageView iv, String logoNo) {
        ImageLoader.loadTeamLogo(context, iv, logoNo);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_match_layout;

            case 2:
                return R.layout.item_stock_sticky_head;

            case 3:
            case 4:
                return R.layout.item_headmatch_empty_layout;


            default:
                return 0;
        }
    }
}
