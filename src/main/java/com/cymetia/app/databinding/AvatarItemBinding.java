package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarItemBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final RelativeLayout avatarImage;
   public final TextView contentLayout;
   public final TextView iconImage;
   public final ImageView detailText;
   public final RoundedImageView footerText;
   public final TextView subtitleText;
   public final TextView titleText;

   public AvatarItemBinding(LinearLayout rootView, ImageView detailText, RelativeLayout avatarImage, RoundedImageView footerText, TextView contentLayout, TextView iconImage, TextView subtitleText, TextView titleText) {
      this.rootView = rootView;
      this.detailText = detailText;
      this.avatarImage = avatarImage;
      this.footerText = footerText;
      this.contentLayout = contentLayout;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
