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

   public RowRequestsBinding(LinearLayout rootView, ImageView detailText, RelativeLayout avatarImage, RoundedImageView footerText, TextView contentLayout, TextView iconImage, TextView subtitleText, TextView titleText) {
      this.rootView = rootView;
      this.btnRequest = detailText;
      this.clickRequest = avatarImage;
      this.imgPoster = footerText;
      this.textCount = contentLayout;
      this.textName = iconImage;
      this.textPosition = subtitleText;
      this.textType = titleText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
