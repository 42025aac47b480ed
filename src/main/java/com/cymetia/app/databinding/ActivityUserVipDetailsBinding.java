/*
 * Holds a plans RecyclerView, a toolbar, a loading holder and a not-found binding under a
 * CoordinatorLayout root. The caller passes all five in through the constructor, and getRoot
 * returns the root.
 */
package com.cymetia.app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityUserVipDetailsBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final com.cymetia.app.TargetHolder viewLoading;
   public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;
   public final RecyclerView rvPlans;
   public final MaterialToolbar toolbar;

   /**
    * After rootView, the arguments follow alphabetical name order, so rvPlans comes before toolbar
    * even though the fields are declared differently.
    */
   public ActivityUserVipDetailsBinding(CoordinatorLayout rootView, RecyclerView rvPlans, MaterialToolbar toolbar, com.cymetia.app.TargetHolder viewLoading, com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
      this.rootView = rootView;
      this.rvPlans = rvPlans;
      this.toolbar = toolbar;
      this.viewLoading = viewLoading;
      this.viewNotFound = viewNotFound;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
