/*
 * Click handler that forwards each accepted click to the fragment's onClick. As a
 * DebouncingOnClickListener, it drops further clicks that arrive right after one has been handled.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchSchedulesBindingAction extends DebouncingOnClickListener {
   final MatchSchedulesFragment fragment;
   final MatchSchedulesFragment_ViewBinding binding;

   MatchSchedulesBindingAction(MatchSchedulesFragment_ViewBinding binding, MatchSchedulesFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onClick(view);
   }
}
