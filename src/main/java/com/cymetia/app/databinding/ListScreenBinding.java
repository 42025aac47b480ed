package com.cymetia.app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListScreenBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final com.cymetia.app.TargetHolder bannerContainer;
   public final com.cymetia.app.databinding.LayoutNotFoundBinding progressIndicator;
   public final RecyclerView recyclerView;
   public final MaterialToolbar toolbar;

   public ListScreenBinding(CoordinatorLayout rootView, RecyclerView recyclerView, MaterialToolbar toolbar, com.cymetia.app.TargetHolder bannerContainer, com.cymetia.app.databinding.LayoutNotFoundBinding download) {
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
