/*
 * Bundles a root CoordinatorLayout, a FragmentContainerView and a toolbar for a screen that hosts
 * a fragment. The caller passes in each view it has already found, and getRoot hands back the root
 * for setContentView.
 */
package com.cymetia.app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityListBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final FragmentContainerView fragmentContainer;
   public final MaterialToolbar toolbar;

   public ActivityListBinding(CoordinatorLayout rootView, FragmentContainerView fragmentContainer, MaterialToolbar toolbar) {
      this.rootView = rootView;
      this.fragmentContainer = fragmentContainer;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
