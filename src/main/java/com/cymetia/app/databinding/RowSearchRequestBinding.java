/*
 * Holds the views of a search result row under a LinearLayout root: an adaptive frame, a rounded
 * poster, and five TextViews for name, year, type, textTop10 and general text. The caller passes
 * them all to the constructor, and getRoot returns the row.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RowSearchRequestBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final AdaptiveFrameLayout adaptiveLayout;
   public final TextView textYear;
   public final TextView textTop10;
   public final RoundedImageView imgPoster;
   public final TextView textType;
   public final TextView text;
   public final TextView textName;

   /**
    * The parameters are in alphabetical order of their names, not field order.
    */
   public RowSearchRequestBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout, RoundedImageView imgPoster, TextView text, TextView textName, TextView textTop10, TextView textType, TextView textYear) {
      this.rootView = rootView;
      this.adaptiveLayout = adaptiveLayout;
      this.imgPoster = imgPoster;
      this.text = text;
      this.textName = textName;
      this.textTop10 = textTop10;
      this.textType = textType;
      this.textYear = textYear;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
