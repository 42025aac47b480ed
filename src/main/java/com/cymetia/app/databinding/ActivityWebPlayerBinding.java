/*
 * Pairs a WebView with a loading panel under a ConstraintLayout root. The caller builds the
 * binding from views it has already found, and getRoot returns the ConstraintLayout.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebPlayerBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final LinearLayout webviewLoading;
   public final WebView webView;

   public ActivityWebPlayerBinding(ConstraintLayout rootView, WebView webView, LinearLayout webviewLoading) {
      this.rootView = rootView;
      this.webView = webView;
      this.webviewLoading = webviewLoading;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
