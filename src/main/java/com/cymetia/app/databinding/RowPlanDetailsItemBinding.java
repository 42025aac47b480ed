/*
 * Wraps a LinearLayout row and its single title TextView, both supplied by the caller; getRoot
 * returns the row.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowPlanDetailsItemBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextView textTitle;

   public RowPlanDetailsItemBinding(LinearLayout rootView, TextView textTitle) {
      this.rootView = rootView;
      this.textTitle = textTitle;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
