package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowPlayerBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextView detailText;
   public final TextView labelText;
   public final TextView valueText;

   public RowPlayerBinding(LinearLayout rootView, TextView labelText, TextView valueText, TextView detailText) {
      this.rootView = rootView;
      this.detailText = detailText;
      this.labelText = labelText;
      this.valueText = valueText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
