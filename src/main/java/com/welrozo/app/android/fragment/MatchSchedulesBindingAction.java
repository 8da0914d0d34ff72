package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a bound view's click to the fragment's onClick.
 */
class MatchSchedulesBindingAction extends b_2 {
   final MatchSchedulesFragment fragment;
   final MatchSchedulesFragment_ViewBinding binding;

   MatchSchedulesBindingAction(MatchSchedulesFragment_ViewBinding binding, MatchSchedulesFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void a(View view) {
      this.fragment.onClick(view);
   }
}
