/*
 * Binds and releases the fragment's recycleView for ButterKnife. The constructor looks up the
 * required RecyclerView in the inflated view, and unbind nulls the field again.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.welrozo.app.android.nfl.R;

public class ClassOneFragment_ViewBinding implements Unbinder {
   private ClassOneFragment target;

   @UiThread
   public ClassOneFragment_ViewBinding(ClassOneFragment target, View source) {
      this.target = target;
      target.recycleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ClassOneFragment target = this.target;
      // A second unbind throws, because the first one clears target before nulling the field.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.recycleView = null;
      }
   }
}
