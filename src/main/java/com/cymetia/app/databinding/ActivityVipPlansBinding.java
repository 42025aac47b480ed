/*
 * Holds the views of a plans screen: five TextViews, a plans RecyclerView, a toolbar, and loading
 * and not-found state objects, all below a CoordinatorLayout. Every reference is supplied through
 * the constructor and stored as given, and getRoot returns the root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityVipPlansBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final com.cymetia.app.TargetHolder viewLoading;
   public final TextView tvName;
   public final TextView viewBeneficios;
   public final TextView tvPrice;
   public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;
   public final RecyclerView rvPlans;
   public final TextView message;
   public final TextView premiumTitle;
   public final MaterialToolbar toolbar;

   /**
    * Five arguments are TextViews, placed in alphabetical order of their names. A swapped pair
    * such as tvName and tvPrice still compiles but binds the wrong text.
    */
   public ActivityVipPlansBinding(CoordinatorLayout rootView, TextView message, TextView premiumTitle, RecyclerView rvPlans, MaterialToolbar toolbar, TextView tvName, TextView tvPrice, TextView viewBeneficios, com.cymetia.app.TargetHolder viewLoading, com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
      this.rootView = rootView;
      this.message = message;
      this.premiumTitle = premiumTitle;
      this.rvPlans = rvPlans;
      this.toolbar = toolbar;
      this.tvName = tvName;
      this.tvPrice = tvPrice;
      this.viewBeneficios = viewBeneficios;
      this.viewLoading = viewLoading;
      this.viewNotFound = viewNotFound;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
