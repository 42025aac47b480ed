package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
   public final RelativeLayout rootView;
   public final TextView messageText;
   public final ProgressBar progressBar;

   public LoadingBinding(RelativeLayout rootView, ProgressBar progressBar, TextView messageText) {
      this.rootView = rootView;
      this.progressBar = progressBar;
      this.messageText = messageText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
