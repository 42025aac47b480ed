package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class CardItemBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final AdaptiveFrameLayout adaptiveLayout;
   public final TextView detailText;
   public final TextView genreText;
   public final RoundedImageView coverImage;
   public final TextView ratingText;
   public final TextView titleText;
   public final TextView yearText;

   public CardItemBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout, RoundedImageView coverImage, TextView titleText, TextView yearText, TextView genreText, TextView ratingText, TextView detailText) {
      this.rootView = rootView;
      this.adaptiveLayout = adaptiveLayout;
      this.coverImage = coverImage;
      this.titleText = titleText;
      this.yearText = yearText;
      this.genreText = genreText;
      this.ratingText = ratingText;
      this.detailText = detailText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
