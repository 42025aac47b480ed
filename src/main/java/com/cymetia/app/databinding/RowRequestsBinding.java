/*
 * Holds the views of a request row under a LinearLayout root: a rounded poster, a clickable
 * RelativeLayout area, a request image button, and text for name, type, position and count. The
 * caller supplies every view to the constructor, and getRoot returns the row.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RowRequestsBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final RelativeLayout clickRequest;
   public final TextView textCount;
   public final TextView textName;
   public final ImageView btnRequest;
   public final RoundedImageView imgPoster;
   public final TextView textPosition;
   public final TextView textType;

   /**
    * The parameters follow alphabetical name order. Four are TextViews, so a swap among textCount,
    * textName, textPosition and textType compiles unnoticed.
    */
   public RowRequestsBinding(LinearLayout rootView, ImageView btnRequest, RelativeLayout clickRequest, RoundedImageView imgPoster, TextView textCount, TextView textName, TextView textPosition, TextView textType) {
      this.rootView = rootView;
      this.btnRequest = btnRequest;
      this.clickRequest = clickRequest;
      this.imgPoster = imgPoster;
      this.textCount = textCount;
      this.textName = textName;
      this.textPosition = textPosition;
      this.textType = textType;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
