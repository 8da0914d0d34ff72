/*
 * Receives a tapped row's view, its data payload and its position.
 */
package com.welrozo.app.android.adapter;

import android.view.View;

public interface ItemClickCallback<T> {

    void onItemClick(View view, T data, int position);

}
