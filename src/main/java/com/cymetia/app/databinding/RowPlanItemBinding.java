/*
 * Holds the text fields and an inner container of a plan row under a RelativeLayout root. The
 * caller passes in each view, and getRoot returns the outer row, not container.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowPlanItemBinding implements ViewBinding {
   public final RelativeLayout rootView;
   public final RelativeLayout container;
   public final TextView tvPeriod;
   public final TextView tvPrice;
   public final TextView tvName;
   public final TextView tvCard;
   public final TextView tvRealPrice;

   /**
    * container is the last argument, after the TextViews in alphabetical order. rootView and
    * container share the RelativeLayout type, so swapping them compiles.
    */
   public RowPlanItemBinding(RelativeLayout rootView, TextView tvCard, TextView tvName, TextView tvPeriod, TextView tvPrice, TextView tvRealPrice, RelativeLayout container) {
      this.rootView = rootView;
      this.tvCard = tvCard;
      this.tvName = tvName;
      this.tvPeriod = tvPeriod;
      this.tvPrice = tvPrice;
      this.tvRealPrice = tvRealPrice;
      this.container = container;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
