/*
 * Fills a sticky-header player table from ItemHolder2.Item rows, whose tags list holds the texts
 * for the columns. Content rows and header rows each get their own layout, while footer and empty
 * rows share one layout and bind nothing. Binding reads the first five tags by index, so every
 * content and header item needs at least five tags.
 */
package com.welrozo.app.android.adapter;

import android.support.v7.widget.RecyclerView;

import com.welrozo.app.android.bean.ItemHolder2;
import com.welrozo.app.android.nfl.R;

import java.util.List;

public class PlayerAdapter extends MultiItemAdapter<ItemHolder2.Item, SectionItem<ItemHolder2.Item>> {

    public static final int EMPTY_TYPE = 4;

    public PlayerAdapter(List<SectionItem<ItemHolder2.Item>> data) {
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

    @Override
    public int getLayoutId(int viewType) {
        // Type 1 maps to the player row, 2 to the header, 3 and 4 to the shared empty layout, and
        // any other value to 0.
        switch (viewType) {
            case TYPE_CONTENT:
                return R.layout.item_match_player_layout;
            case TYPE_HEADER:
                return R.layout.item_matchplayer_head_layout;
            case TYPE_FOOTER:
            case EMPTY_TYPE:
                return R.layout.item_headmatch_empty_layout;
            default:
                return 0;
        }
    }

    @Override
    public void convert(BaseViewHolder2 holder, int viewType, int position, ItemHolder2.Item item) {
        // Switches on the holder's own view type, which for a bound row equals the type of the
        // item at this position.
        final int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case TYPE_CONTENT:
                bindPlayerItem(holder, item);
                break;
            case TYPE_HEADER:
                // Header tags 0 to 4 fill the title and the four column labels, in that order.
                holder.setText2(R.id.player_headName, item.tags.get(0));
                holder.setText2(R.id.text1, item.tags.get(1));
                holder.setText2(android.support.v4.R.id.text2, item.tags.get(2));
                holder.setText2(R.id.text3, item.tags.get(3));
                holder.setText2(R.id.text4, item.tags.get(4));
                break;
        }
    }

    private void bindPlayerItem(BaseViewHolder2 holder, ItemHolder2.Item player) {
        //选手名字
        holder.setText2(R.id.name, player.tags.get(0));
        //第一节
        holder.setText2(R.id.score1, player.tags.get(1));
        //第二节
        holder.setText2(R.id.score2, player.tags.get(2));
        // 第三节
        holder.setText2(R.id.score3, player.tags.get(3));
        // 第四节
        holder.setText2(R.id.score4, player.tags.get(4));
    }
}
