/*
 * Forwards clicks from the player-rank view binding to the fragment's onClick. Because it extends
 * DebouncingOnClickListener, a second tap that arrives before the listener re-enables is dropped,
 * so a quick double tap reaches the fragment once.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankClickListener2 extends DebouncingOnClickListener {
   final DataPlayerRankFragment fragment;
   final DataPlayerRankFragment_ViewBinding binding;

   RankClickListener2(DataPlayerRankFragment_ViewBinding dataPlayerRankFragment_viewBinding, DataPlayerRankFragment dataPlayerRankFragment) {
      this.binding = dataPlayerRankFragment_viewBinding;
      this.fragment = dataPlayerRankFragment;

   }

   @Override
   public void doClick(View view) {
      this.fragment.onClick(view);
   }
}
