/*
 * Reacts to the category radio group on the hottest-videos page by choosing a category title and
 * reloading the list from the first page. The checked id is matched against each child of
 * videoGroup, and the child's index picks the category; a button found unchecked falls back to the
 * plain "hottest" list.
 */
package com.welrozo.app.android.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welrozo.app.android.myview.ToggleableRadioButton;

class HottestCategoryCheckListener implements RadioGroup.OnCheckedChangeListener {
    final VideoListHottestFragment fragment;

    HottestCategoryCheckListener(VideoListHottestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int count = fragment.videoGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            // Every child of videoGroup is cast to ToggleableRadioButton, so the group must hold
            // only such buttons.
            RadioButton radioButton = (ToggleableRadioButton) fragment.videoGroup.getChildAt(i);
            if (radioButton.getId() == checkedId) {
                // Removing last_id makes the reload start from the top instead of continuing after
                // the last loaded video.
                fragment.requestParams.remove("last_id");
                // A toggleable button can report the checked id while being unchecked; that case
                // returns to "hottest". For example, tapping the third button (i == 2) while it is
                // checked sets "exciting_game" and reloads with type 0.
                if (!radioButton.isChecked()) {
                    fragment.title = "hottest";
                    fragment.loadVideos(0, fragment.requestParams);
                } else if (i == 0) {
                    fragment.title = "rugby_art";
                    fragment.loadVideos(0, fragment.requestParams);
                } else if (i == 1) {
                    fragment.title = "winning_moment";
                    fragment.loadVideos(0, fragment.requestParams);
                } else if (i == 2) {
                    fragment.title = "exciting_game";
                    fragment.loadVideos(0, fragment.requestParams);
                } else if (i == 3) {
                    fragment.title = "other";
                    fragment.loadVideos(0, fragment.requestParams);
                }
            }
        }
    }
}
