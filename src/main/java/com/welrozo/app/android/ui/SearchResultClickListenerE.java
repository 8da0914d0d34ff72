/*
 * Sends each click that the ButterKnife debounce lets through to SearchResultActivity's
 * onViewClicked, passing the view so that one method serves every bound control here.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchResultClickListenerE extends DebouncingOnClickListener {
    final SearchResultActivity_ViewBinding binding;
    final SearchResultActivity target;

    SearchResultClickListenerE(SearchResultActivity_ViewBinding searchResultActivity_ViewBinding, SearchResultActivity searchResultActivity) {
        this.binding = searchResultActivity_ViewBinding;
        this.target = searchResultActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
