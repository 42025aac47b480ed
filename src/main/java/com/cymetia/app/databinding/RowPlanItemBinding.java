package com.cymetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowPlanItemBinding implements ViewBinding {
   public final RelativeLayout rootView;
   public final RelativeLayout container;
   public final TextView dateText;
   public final TextView ratingText;
   public final TextView subtitleText;
   public final TextView titleText;
   public final TextView valueText;

   public RowPlanItemBinding(RelativeLayout rootView, TextView titleText, TextView subtitleText, TextView dateText, TextView ratingText, TextView valueText, RelativeLayout container) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.dateText = dateText;
      this.ratingText = ratingText;
      this.valueText = valueText;
      this.container = container;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
