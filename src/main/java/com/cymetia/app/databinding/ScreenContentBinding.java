package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ScreenContentBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final LinearLayout container;
   public final com.cymetia.app.TargetHolder bannerContainer;
   public final TextView statusText;
   public final TextView headerText;
   public final View divider;
   public final RoundedImageView posterImage;
   public final TextView infoText;
   public final RecyclerView firstList;
   public final com.cymetia.app.databinding.LayoutNotFoundBinding progressIndicator;
   public final MaterialToolbar toolbar;
   public final TextView countText;
   public final RecyclerView secondList;
   public final TextView footerText;

   public ScreenContentBinding(CoordinatorLayout rootView, TextView detailText, RoundedImageView headerText, View divider, LinearLayout container, RecyclerView topView, RecyclerView recyclerView, TextView titleText, TextView moreText, TextView yearText, TextView countText, MaterialToolbar toolbar, com.cymetia.app.TargetHolder bannerContainer, com.cymetia.app.databinding.LayoutNotFoundBinding download) {
      this.rootView = rootView;
      this.headerText = detailText;
      this.posterImage = headerText;
      this.divider = divider;
      this.container = container;
      this.firstList = topView;
      this.secondList = recyclerView;
      this.footerText = titleText;
      this.infoText = moreText;
      this.countText = yearText;
      this.statusText = countText;
      this.toolbar = toolbar;
      this.bannerContainer = bannerContainer;
      this.progressIndicator = download;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
