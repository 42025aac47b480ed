/*
 * Holds the views of a user details screen: a rounded avatar image, several TextViews, a divider
 * line, two RecyclerViews, a block for recent episodes, a toolbar, and separate objects for the
 * loading and not-found states. All fourteen references arrive through the constructor and are
 * stored unchanged, and getRoot returns the CoordinatorLayout.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserDetailsBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final LinearLayout recentEpisodes;
   /**
    * Typed as com.cymetia.app.TargetHolder rather than as a View, so what callers can do with it
    * depends on that class.
    */
   public final com.cymetia.app.TargetHolder viewLoading;
   public final TextView textTitle;
   public final TextView edtMyPoints;
   public final View line;
   public final RoundedImageView imgAvatar;
   public final TextView textEpisodesMore;
   public final RecyclerView rvEpisodes;
   /**
    * A nested binding object rather than a single View.
    */
   public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;
   public final MaterialToolbar toolbar;
   public final TextView textName;
   public final RecyclerView rvSections;
   public final TextView textDate;

   /**
    * After rootView, the arguments follow alphabetical order of their names, not field order.
    * Several are TextViews, so swapping for example textName and textTitle still compiles but
    * silently mislabels the views.
    */
   public ActivityUserDetailsBinding(CoordinatorLayout rootView, TextView edtMyPoints, RoundedImageView imgAvatar, View line, LinearLayout recentEpisodes, RecyclerView rvEpisodes, RecyclerView rvSections, TextView textDate, TextView textEpisodesMore, TextView textName, TextView textTitle, MaterialToolbar toolbar, com.cymetia.app.TargetHolder viewLoading, com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
      this.rootView = rootView;
      this.edtMyPoints = edtMyPoints;
      this.imgAvatar = imgAvatar;
      this.line = line;
      this.recentEpisodes = recentEpisodes;
      this.rvEpisodes = rvEpisodes;
      this.rvSections = rvSections;
      this.textDate = textDate;
      this.textEpisodesMore = textEpisodesMore;
      this.textName = textName;
      this.textTitle = textTitle;
      this.toolbar = toolbar;
      this.viewLoading = viewLoading;
      this.viewNotFound = viewNotFound;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
