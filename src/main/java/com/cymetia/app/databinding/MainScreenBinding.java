package com.cymetia.app.databinding;

import android.view.View;

import androidx.appcompat.widget.BottomNavigationViiew;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.zenvofen.androidutils.v2.ads.plataforms.banners.BannerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class MainScreenBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final BannerView bannerView;
   public final BottomNavigationViiew bottomNavigation;
   public final MaterialToolbar toolbar;
   public final ViewPager2 viewPager;

   public MainScreenBinding(CoordinatorLayout rootView, BannerView bannerView, BottomNavigationViiew bottomNavigation, MaterialToolbar toolbar, ViewPager2 viewPager) {
      this.rootView = rootView;
      this.bannerView = bannerView;
      this.bottomNavigation = bottomNavigation;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
