package com.welrozo.app.android.myview.convenientbanner.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrozo.app.android.myview.convenientbanner.holder.Holder;
import com.welrozo.app.android.myview.convenientbanner.holder.ViewHolderCreator;
import com.welrozo.app.android.myview.convenientbanner.listener.OnItemClickListener;

import java.util.List;

/**
 * Banner pages. In loop mode the list is laid out three times in a row, so the pager can start
 * in the middle copy and always has a page on either side; positions map back to items modulo
 * the item count.
 */
public class PageAdapter<T> extends RecyclerView.Adapter<Holder<T>> {
    /**
     * Three copies give a full copy on either side of the middle one.
     */
    private static final int LOOP_COPIES = 3;

    private final ViewHolderCreator creator;
    private final List<T> items;
    private boolean canLoop;
    private OnItemClickListener onItemClickListener;

    public PageAdapter(ViewHolderCreator creator, List<T> items, boolean canLoop) {
        this.creator = creator;
        this.items = items;
        this.canLoop = canLoop;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getRealItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemCount() {
        // E.g. 4 items in loop mode give 12 positions.
        return canLoop ? getRealItemCount() * LOOP_COPIES : getRealItemCount();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Holder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
        return creator.createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Holder<T> holder, int position) {
        // Only bound when getItemCount() > 0, so the real count is never 0 here. With 4 items,
        // position 9 shows item 1.
        final int index = position % getRealItemCount();
        holder.updateUI(items.get(index));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reports the item index, not the adapter position.
                onItemClickListener.onItemClick(index);
            }
        });
    }
}
