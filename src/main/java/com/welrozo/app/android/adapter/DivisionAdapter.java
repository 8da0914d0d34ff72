/*
 * Renders a sectioned standings list with two bound view types: type 1 is a team row filled from
 * the item's extra record, and type 2 is a section heading showing the item's tag. getLayoutId
 * picks the layout for each type, and convert dispatches on the holder's view type. Both attach
 * hooks first run the superclass, then pass header type 2 to the sticky-decoration library's
 * full-span helper.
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

public class DivisionAdapter extends MultiItemAdapter<ItemRef, SectionItem<ItemHolder.ItemRef>> {

    public static final int SPAN_COUNT = 4;

    public DivisionAdapter(List<SectionItem<ItemRef>> data) {
        super(data);
    }

    // Item type 2 is the sticky header.
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Runs after the superclass hook and passes this adapter and header type 2 to the helper
        // at list level; onViewAttachedToWindow repeats this for each holder.
        com.oubowu.stickyitemdecoration.FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 2);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder2 holder) {
        super.onViewAttachedToWindow(holder);
        com.oubowu.stickyitemdecoration.FullSpanUtil.onViewAttachedToWindow(holder, this, 2);
    }

    @Override
    public void convert(BaseViewHolder2 holder, int adapterPosition, int sectionPosition, ItemRef data) {
        // Types 3 and 4 have a layout in getLayoutId but no case here, so their views get no data.
        switch (holder.getItemViewType()) {
            case 1:
                bindStandingsRow(holder, data);
                break;
            case 2:
                holder.setText2(R.id.head, data.tag);
                break;
        }
    }



    private void bindStandingsRow(BaseViewHolder2 holder, ItemRef data) {
        // The index gets a trailing dot, so index 3 shows as "3."; the record and win-percentage
        // fields are set as returned.
        holder.setText2(R.id.team_name, data.extra.getTeamName())
                .setText2(R.id.index, data.extra.getIndex() + ".")
                .setText2(R.id.division_record, data.extra.getDivisionRecord())
                .setText2(R.id.division_win_pct, data.extra.getDivisionWinPct())
                .setText2(R.id.conference_record, data.extra.getConferenceRecord())
                .setText2(R.id.non_conference_record, data.extra.getNonConferenceRecord());
        ImageView logo = holder.getImageView(R.id.team_logo);
        // The numeric logo id becomes a string before lookup, so id 12 is passed as "12".
        loadLogo(holder.context,logo, String.valueOf(data.extra.getLogoId()));

    }

    public static void loadLogo(Context context,ImageView iv, String logoNo) {
        ImageLoader.loadTeamLogo(context, iv, logoNo);
    }





    @Override
    public int getLayoutId(int viewType) {
        // Types 3 and 4 share one empty layout, and any other type yields 0.
        switch (viewType) {
            case 1:
                return R.layout.item_fenqu_layout;

            case 2:
                return R.layout.item_fenqu_head;

            case 3:
            case 4:
                return R.layout.item_headmatch_empty_layout;

            default:
                return 0;
        }
    }
}
