package com.cymetia.app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListScreenBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final org.slf4j.impl.b bannerContainer;
   public final com.google.firebase.messaging.m progressIndicator;
   public final RecyclerView recyclerView;
   public final MaterialToolbar toolbar;

   public ListScreenBinding(CoordinatorLayout rootView, RecyclerView recyclerView, MaterialToolbar toolbar, org.slf4j.impl.b bannerContainer, com.google.firebase.messaging.m download) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.bannerContainer = bannerContainer;
      this.progressIndicator = download;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
