/*
 * Click listener that closes the video popup by calling dismissVideoPopup on the fragment it was
 * given.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

class MatchSchedulesClickListener implements View.OnClickListener {
   final MatchSchedulesFragment fragment;

   MatchSchedulesClickListener(MatchSchedulesFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.fragment.dismissVideoPopup();
   }
}
