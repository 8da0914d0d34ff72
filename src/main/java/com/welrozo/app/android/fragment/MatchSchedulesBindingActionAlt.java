/*
 * Second click handler of the same kind, passing each accepted click to the fragment's onClick.
 * Clicks that follow too closely after a handled one are dropped by the debouncing base class.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchSchedulesBindingActionAlt extends DebouncingOnClickListener {
   final MatchSchedulesFragment fragment;
   final MatchSchedulesFragment_ViewBinding binding;

   MatchSchedulesBindingActionAlt(MatchSchedulesFragment_ViewBinding binding, MatchSchedulesFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onClick(view);
   }
}
