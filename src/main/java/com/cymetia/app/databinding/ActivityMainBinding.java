/*
 * Inflates the main layout and checks that it holds a banner, a bottom navigation bar, a toolbar
 * and a ViewPager2 before wrapping them. inflate looks the views up in a fixed order and returns a
 * binding only when all four exist. Otherwise it throws, naming the first missing ID. getRoot
 * returns the CoordinatorLayout root.
 */
package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.zenvofen.androidutils.v2.ads.plataforms.banners.BannerView;

import com.cymetia.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final BannerView bannerView;
   public final BottomNavigationView bottomNavigation;
   public final MaterialToolbar toolbar;
   public final ViewPager2 viewPager;

   public ActivityMainBinding(CoordinatorLayout rootView, BannerView bannerView, BottomNavigationView bottomNavigation, MaterialToolbar toolbar, ViewPager2 viewPager) {
      this.rootView = rootView;
      this.bannerView = bannerView;
      this.bottomNavigation = bottomNavigation;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
   }

   /**
    * Passing false as attachToRoot means the inflated tree is not added to parent. Parent only
    * supplies layout params, so the caller must attach getRoot itself.
    */
   public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View root = inflater.inflate(R.layout.activity_main, parent, false);
      // id is reassigned before each lookup so that, when a lookup returns null, the exception
      // below names exactly that view. For example, if the banner and navigation are found but the
      // toolbar is not, id still holds R.id.toolbar.
      int id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(root, id);
      if (bannerView != null) {
         id = R.id.bottom_navigation;
         BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(root, id);
         if (bottomNavigation != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar != null) {
               id = R.id.view_pager;
               ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
               if (viewPager != null) {
                  // This cast requires the layout's root element to be a CoordinatorLayout; any
                  // other root type throws ClassCastException here.
                  return new ActivityMainBinding((CoordinatorLayout) root, bannerView, bottomNavigation, toolbar, viewPager);
               }
            }
         }
      }
      // Reached when any lookup returns null. getResourceName turns the int ID into its full
      // resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
