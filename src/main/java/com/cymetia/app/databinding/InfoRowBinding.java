package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextView detailText;
   public final TextView labelText;
   public final TextView valueText;

   public InfoRowBinding(LinearLayout rootView, TextView detailText, TextView labelText, TextView valueText) {
      this.rootView = rootView;
      this.detailText = valueText;
      this.labelText = detailText;
      this.valueText = labelText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
