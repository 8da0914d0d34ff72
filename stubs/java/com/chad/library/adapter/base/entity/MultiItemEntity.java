// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served).
package com.chad.library.adapter.base.entity;

/**
 * A data item that chooses its own row layout by type.
 */
public interface MultiItemEntity {

    int getItemType();
}
