package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends a second bound view's click to the same fragment onClick as the other binding action.
 */
class MatchSchedulesBindingActionAlt extends b_2 {
   final MatchSchedulesFragment fragment;
   final MatchSchedulesFragment_ViewBinding binding;

   MatchSchedulesBindingActionAlt(MatchSchedulesFragment_ViewBinding binding, MatchSchedulesFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void a(View view) {
      this.fragment.onClick(view);
   }
}
