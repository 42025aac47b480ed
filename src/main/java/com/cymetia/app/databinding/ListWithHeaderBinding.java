package com.cymetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListWithHeaderBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final com.cymetia.app.TargetHolder bannerContainer;
   public final TextView labelOneText;
   public final TextView labelThreeText;
   public final TextView labelTwoText;
   public final com.cymetia.app.databinding.LayoutNotFoundBinding progressIndicator;
   public final RecyclerView recyclerView;
   public final TextView headerText;
   public final TextView subheaderText;
   public final MaterialToolbar toolbar;

   public ListWithHeaderBinding(CoordinatorLayout rootView, TextView headerText, TextView valueText, RecyclerView recyclerView, MaterialToolbar toolbar, TextView labelOneText, TextView labelTwoText, TextView labelThreeText, com.cymetia.app.TargetHolder bannerContainer, com.cymetia.app.databinding.LayoutNotFoundBinding download) {
      this.rootView = rootView;
      this.headerText = headerText;
      this.subheaderText = valueText;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.labelOneText = labelOneText;
      this.labelTwoText = labelTwoText;
      this.labelThreeText = labelThreeText;
      this.bannerContainer = bannerContainer;
      this.progressIndicator = download;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
