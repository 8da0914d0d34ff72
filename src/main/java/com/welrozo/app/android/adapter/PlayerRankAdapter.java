/*
 * Renders a sectioned player ranking with four view types: 1 is a player row, 2 is a header with
 * four column labels, 3 is an empty layout, and 4 is a rank-category label. getLayoutId chooses
 * the layout for each type, and convert dispatches on the holder's type. The attach hooks pass
 * header type 2 to the sticky-decoration library's full-span helper after the superclass runs.
 */
package com.welrozo.app.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.welrozo.app.android.bean.PlayerStatHolder;
import com.welrozo.app.android.bean.PlayerStatHolder.PlayerStat;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ImageLoader2;

import java.util.List;

public class PlayerRankAdapter extends MultiItemAdapter<PlayerStat, SectionItem<PlayerStatHolder.PlayerStat>> {
    public PlayerRankAdapter(List<SectionItem<PlayerStat>> data) {
        super(data);
    }
    public static final int SPAN_COUNT = 4;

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
    public int getLayoutId(int viewType) {
        // Types 3 and 4 get different layouts here, unlike the other sectioned adapters in this
        // package; any other type yields 0.
        switch (viewType) {
            case 1:
                return R.layout.item_body_player_layout;

            case 2:
                return R.layout.item_head_player;
            case 3:
                return R.layout.item_headmatch_empty_layout;
            case 4:
                return R.layout.item_player_rank_type;



            default:
                return 0;
        }
    }

    @Override
    public void convert(BaseViewHolder2 holder, int adapterPosition, int sectionPosition, PlayerStat data) {
        // Type 3 has no case, so the empty layout is shown without data.
        switch (holder.getItemViewType()) {
            case 1:
                bindPlayerItem(holder, data);

                break;

            case 2:
                // The header reads the item's four label fields rather than its player record.
                holder.setText2(R.id.type, data.first);
                holder.setText2(R.id.type1, data.second);
                holder.setText2(R.id.type2, data.third);
                holder.setText2(R.id.type3, data.fourth);

                break;
            case 4:
                holder.setText2(R.id.tv_rank_type, data.label);

                break;

        }
    }

    private void bindPlayerItem(BaseViewHolder2 holder, PlayerStat data) {
        ImageView playerHead = holder.getImageView(R.id.playerHead);
        // The avatar is loaded through ImageLoader2 with the holder's context. The rank index is
        // turned into text with String.valueOf, so 1 becomes "1" with no trailing dot.
        ImageLoader2.loadImage(holder.context,data.getPlayer().getAvatar(),playerHead);
        holder.setText2(R.id.type1, data.getPlayer().getFirstStat())
                .setText2(R.id.type2, data.getPlayer().getSecondStat())
                .setText2(R.id.type3, data.getPlayer().getThirdStat())
                .setText2(R.id.index, String.valueOf(data.getPlayer().getIndex()))
                .setText2(R.id.playerName, data.getPlayer().getName())
                .setText2(R.id.team_Name, data.getPlayer().getTeamName());
    }
}
