/*
 * Holds direct references to the views of a screen built from a toolbar, a WebView and a loading
 * panel under a CoordinatorLayout, so callers skip repeated lookups. The caller finds each view
 * and passes it to the constructor, and getRoot returns the CoordinatorLayout for setContentView
 * or a parent.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityGlobalMessageBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final LinearLayout webviewLoading;
   public final MaterialToolbar toolbar;
   public final WebView webView;

   /**
    * The parameters run in a different order from the fields. Because WebView and LinearLayout are
    * unrelated types, passing them in swapped slots fails to compile instead of binding the wrong
    * view.
    */
   public ActivityGlobalMessageBinding(CoordinatorLayout rootView, MaterialToolbar toolbar, WebView webView, LinearLayout webviewLoading) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.webView = webView;
      this.webviewLoading = webviewLoading;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
