/*
 * Callback that receives the index of the item currently chosen.
 */
package com.welrozo.app.android.adapter;

public interface ChoiceListener {
    void onChoice(int curIndex);
}
