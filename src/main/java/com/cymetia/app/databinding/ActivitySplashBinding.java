/*
 * Inflates the splash layout and binds its progress bar and message text, throwing if either is
 * absent. Lookup order, progress bar first and then message, decides which missing ID is reported.
 * getRoot returns the RelativeLayout root.
 */
package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;

public final class ActivitySplashBinding implements ViewBinding {
   public final RelativeLayout rootView;
   public final TextView textMessage;
   public final ProgressBar progressBar;

   public ActivitySplashBinding(RelativeLayout rootView, ProgressBar progressBar, TextView textMessage) {
      this.rootView = rootView;
      this.progressBar = progressBar;
      this.textMessage = textMessage;
   }

   public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // The row is inflated without attaching it to parent, so the caller must place getRoot into
      // a window or container itself.
      View root = inflater.inflate(R.layout.activity_splash, parent, false);
      int id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar != null) {
         id = R.id.text_message;
         TextView textMessage = ViewBindings.findChildViewById(root, id);
         if (textMessage != null) {
            // This cast requires the layout root to be a RelativeLayout.
            return new ActivitySplashBinding((RelativeLayout) root, progressBar, textMessage);
         }
      }
      // id names the lookup that just failed. For example, it holds R.id.text_message when the
      // progress bar was found but the text was not.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
