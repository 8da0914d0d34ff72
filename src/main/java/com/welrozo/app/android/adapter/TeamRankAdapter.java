/*
 * Renders a sectioned team standings list in which view type 1 is a team row built from the item's
 * detail record and view type 2 is a sticky section heading showing the tag. convert dispatches on
 * the holder's view type, and getLayoutId maps types to layouts. Both attach hooks give header
 * type 2 to the sticky-decoration library's full-span helper after the superclass hook.
 */
package com.welrozo.app.android.adapter;

import com.welrozo.app.android.utils.ImageLoader;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.welrozo.app.android.bean.ItemHolder;
import com.welrozo.app.android.bean.ItemHolder.ItemRef;
import com.welrozo.app.android.nfl.R;

import java.util.List;

public class TeamRankAdapter extends MultiItemAdapter<ItemRef, SectionItem<ItemHolder.ItemRef>> {

    public static final int SPAN_COUNT = 4;

    public TeamRankAdapter(List<SectionItem<ItemRef>> data) {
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
    public void convert(BaseViewHolder2 holder, int adapterPosition, int sectionPosition, ItemRef data) {
        // Types 3 and 4 inflate the empty layout and are left unbound.
        switch (holder.getItemViewType()) {
            case 1:
                bindStandingsRow(holder, data);
                break;
            case 2:
                holder.setText2(R.id.headName, data.tag);
                break;
        }
    }



    private void bindStandingsRow(BaseViewHolder2 holder, ItemRef data) {
        // Wins, losses, ties and net points go through String.valueOf, so 10 wins show as "10".
        // The index gets a trailing dot, so 2 becomes "2.". The win percentage is set as returned.
        holder.setText2(R.id.team_name, data.detail.getTeamName())
                .setText2(R.id.index, data.detail.getIndex() + ".")
                .setText2(R.id.win, String.valueOf(data.detail.getWin()))
                .setText2(R.id.lose, String.valueOf(data.detail.getLose()))
                .setText2(R.id.tie, String.valueOf(data.detail.getTie()))
                .setText2(R.id.win_pct, data.detail.getWinPct())
                .setText2(R.id.net_points,String.valueOf(data.detail.getNetPoints())) ;
        ImageView logo = holder.getImageView(R.id.team_logo);
        // The logo id is passed as a string, so 30 becomes "30".
        loadLogo(holder.context,logo, String.valueOf(data.detail.getLogoId()));

    }

    public static void loadLogo(Context context,ImageView iv, String logoNo) {
        ImageLoader.loadTeamLogo(context, iv, logoNo);
    }



    @Override
    public int getLayoutId(int viewType) {
        // Types 3 and 4 share the empty layout, and any other type yields 0.
        switch (viewType) {
            case 1:
                return R.layout.item_datatwo_layout;
            case 2:
                return R.layout.item_data_stock_head;

            case 3:
            case 4:
                return R.layout.item_headmatch_empty_layout;

            default:
                return 0;
        }
    }
}
