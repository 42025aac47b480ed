/*
 * Binds an already inflated section view that contains a header row, a title, a "more" text, a
 * divider line and a videos RecyclerView. bind searches the given root for five IDs in order and
 * throws on the first one absent. A layout edit that drops or renames any of them therefore fails
 * here rather than later. getRoot returns the RelativeLayout that was passed in.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;

public final class LayoutVideosSectionBinding implements ViewBinding {
   public final RelativeLayout rootView;
   public final View line;
   public final TextView textMore;
   public final LinearLayout vTop;
   public final TextView textTitle;
   public final RecyclerView rvVideos;

   public LayoutVideosSectionBinding(RelativeLayout rootView, View line, RecyclerView rvVideos, TextView textMore, TextView textTitle, LinearLayout vTop) {
      this.rootView = rootView;
      this.line = line;
      this.rvVideos = rvVideos;
      this.textMore = textMore;
      this.textTitle = textTitle;
      this.vTop = vTop;
   }

   /**
    * rootView must already be inflated; bind only searches its children and creates no views.
    */
   public static LayoutVideosSectionBinding bind(View rootView) {
      int id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line != null) {
         id = R.id.rv_videos;
         RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
         if (rvVideos != null) {
            id = R.id.text_more;
            TextView textMore = ViewBindings.findChildViewById(rootView, id);
            if (textMore != null) {
               id = R.id.text_title;
               TextView textTitle = ViewBindings.findChildViewById(rootView, id);
               if (textTitle != null) {
                  id = R.id.v_top;
                  LinearLayout vTop = ViewBindings.findChildViewById(rootView, id);
                  if (vTop != null) {
                     // The cast on rootView happens only after all lookups succeed, so a wrong
                     // root type shows up as ClassCastException rather than as the missing-view
                     // error.
                     return new LayoutVideosSectionBinding((RelativeLayout) rootView, line, rvVideos, textMore, textTitle, vTop);
                  }
               }
            }
         }
      }

      // For example, if line and rv_videos are found but text_more is absent, id still holds
      // R.id.text_more and the message names that resource.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
