/*
 * Generic RecyclerView adapter over a list of SectionItem wrappers, where each wrapper's itemType
 * becomes the row's view type. Subclasses pick a layout per type in getLayoutId and fill rows in
 * convert, which receives the unwrapped payload. Row creation wraps each inflated layout in a
 * BaseViewHolder2 and, if a click callback is already set, attaches an ItemClickWrapper to it. The
 * add and remove helpers edit the backing list in place and send the matching change
 * notifications, so that list must be non-null and modifiable.
 */
package com.welrozo.app.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class MultiItemAdapter<T, V extends SectionItem<T>> extends RecyclerView.Adapter<BaseViewHolder2> {

    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_FOOTER = 3;

    protected List<V> data;

    protected ItemClickCallback<T> itemClickListener;

    public MultiItemAdapter(List<V> data) {
        this.data = data;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder2 holder) {
        com.oubowu.stickyitemdecoration.FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
    }

    public void setData(List<V> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<V> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        com.oubowu.stickyitemdecoration.FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        convert(holder, getItemViewType(position), position, data.get(position).getData());
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click wrapper is attached only here, so setOnItemClickListener must be called before
        // rows are created for their taps to reach the callback.
        BaseViewHolder2 holder = new BaseViewHolder2(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new ItemClickWrapper(this, holder));
        }
        return holder;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void convert(BaseViewHolder2 holder, int viewType, int position, T data);

    public void addItem(int position, V datum) {
        data.add(position, datum);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void addAll(List<V> data) {
        // Insertion starts after the current last item: with 5 items and 3 added, rows 5 to 7 are
        // announced. The parameter shadows the field, so data.size() below is the count added.
        int positionStart = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(positionStart, data.size());
    }

    public void setOnItemClickListener(ItemClickCallback<T> callback) {
        this.itemClickListener = callback;
    }
}
