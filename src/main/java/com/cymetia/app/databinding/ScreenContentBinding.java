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
   public final org.slf4j.impl.b bannerContainer;
   public final TextView statusText;
   public final TextView headerText;
   public final View divider;
   public final RoundedImageView posterImage;
   public final TextView infoText;
   public final RecyclerView firstList;
   public final com.google.firebase.messaging.m progressIndicator;
   public final MaterialToolbar toolbar;
   public final TextView countText;
   public final RecyclerView secondList;
   public final TextView footerText;

   public ScreenContentBinding(CoordinatorLayout rootView, TextView headerText, RoundedImageView posterImage, View divider, LinearLayout container, RecyclerView firstList, RecyclerView secondList, TextView footerText, TextView infoText, TextView countText, TextView statusText, MaterialToolbar toolbar, org.slf4j.impl.b bannerContainer, com.google.firebase.messaging.m download) {
      this.rootView = rootView;
      this.headerText = headerText;
      this.posterImage = posterImage;
      this.divider = divider;
      this.container = container;
      this.firstList = firstList;
      this.secondList = secondList;
      this.footerText = footerText;
      this.infoText = infoText;
      this.countText = countText;
      this.statusText = statusText;
      this.toolbar = toolbar;
      this.bannerContainer = bannerContainer;
      this.progressIndicator = download;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
