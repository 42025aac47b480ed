package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;

public final class VideosSectionBinding implements ViewBinding {
   public final RelativeLayout rootView;
   public final View divider;
   public final TextView moreText;
   public final LinearLayout topView;
   public final TextView titleText;
   public final RecyclerView videosList;

   public VideosSectionBinding(RelativeLayout rootView, View divider, RecyclerView videosList, TextView moreText, TextView titleText, LinearLayout topView) {
      this.rootView = rootView;
      this.divider = divider;
      this.videosList = videosList;
      this.moreText = moreText;
      this.titleText = titleText;
      this.topView = topView;
   }

   public static VideosSectionBinding bind(View rootView) {
      int id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider != null) {
         id = R.id.rv_videos;
         RecyclerView videosList = ViewBindings.findChildViewById(rootView, id);
         if (videosList != null) {
            id = R.id.text_more;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText != null) {
               id = R.id.text_title;
               TextView titleText = ViewBindings.findChildViewById(rootView, id);
               if (titleText != null) {
                  id = R.id.v_top;
                  LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
                  if (topView != null) {
                     return new VideosSectionBinding((RelativeLayout) rootView, divider, videosList, moreText, titleText, topView);
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
