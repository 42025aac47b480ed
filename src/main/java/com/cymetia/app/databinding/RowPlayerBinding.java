/*
 * Wraps a LinearLayout row with three TextViews for a title, a label and a language, all passed in
 * by the caller; getRoot returns the row.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowPlayerBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextView textTitle;
   public final TextView textEncLabel;
   public final TextView textLanguage;

   /**
    * The TextViews arrive in alphabetical order of their names rather than field order, so the
    * title is the last argument.
    */
   public RowPlayerBinding(LinearLayout rootView, TextView textEncLabel, TextView textLanguage, TextView textTitle) {
      this.rootView = rootView;
      this.textTitle = textTitle;
      this.textEncLabel = textEncLabel;
      this.textLanguage = textLanguage;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
