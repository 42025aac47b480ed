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
   public final TextView textYear;
   public final TextView textTop10;
   public final RoundedImageView imgPoster;
   public final TextView textType;
   public final TextView text;
   public final TextView textName;

   public CardItemBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout, RoundedImageView coverImage, TextView titleText, TextView yearText, TextView genreText, TextView ratingText, TextView detailText) {
      this.rootView = rootView;
      this.adaptiveLayout = adaptiveLayout;
      this.imgPoster = coverImage;
      this.text = titleText;
      this.textName = yearText;
      this.textTop10 = genreText;
      this.textType = ratingText;
      this.textYear = detailText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
