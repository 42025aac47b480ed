package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.cymetia.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowPostsBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final AdaptiveFrameLayout adaptiveLayout;
   public final FrameLayout ratingCard;
   public final ImageView removeButton;
   public final TextView languageText;
   public final View divider;
   public final TextView nameText;
   public final TextView ratingText;
   public final TextView descriptionText;
   public final RoundedImageView posterImage;
   public final TextView top10Text;
   public final TextView typeText;
   public final TextView yearText;

   public RowPostsBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout, ImageView removeButton, FrameLayout ratingCard, View divider, RoundedImageView ratingText, TextView posterImage, TextView descriptionText, TextView languageText, TextView nameText, TextView top10Text, TextView typeText, TextView yearText) {
      this.rootView = rootView;
      this.adaptiveLayout = adaptiveLayout;
      this.removeButton = removeButton;
      this.ratingCard = ratingCard;
      this.divider = divider;
      this.posterImage = ratingText;
      this.descriptionText = posterImage;
      this.languageText = descriptionText;
      this.nameText = languageText;
      this.ratingText = nameText;
      this.top10Text = top10Text;
      this.typeText = typeText;
      this.yearText = yearText;
   }

   public static RowPostsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View root = inflater.inflate(R.layout.row_posts, parent, false);
      int id = R.id.adaptive_layout;
      AdaptiveFrameLayout adaptiveLayout = ViewBindings.findChildViewById(root, id);
      if (adaptiveLayout != null) {
         id = R.id.btn_remove;
         ImageView removeButton = ViewBindings.findChildViewById(root, id);
         if (removeButton != null) {
            id = R.id.card_rating;
            FrameLayout ratingCard = ViewBindings.findChildViewById(root, id);
            if (ratingCard != null) {
               id = R.id.divider;
               View divider = ViewBindings.findChildViewById(root, id);
               if (divider != null) {
                  id = R.id.img_poster;
                  RoundedImageView ratingText = ViewBindings.findChildViewById(root, id);
                  if (ratingText != null) {
                     id = R.id.text;
                     TextView posterImage = ViewBindings.findChildViewById(root, id);
                     if (posterImage != null) {
                        id = R.id.text_language;
                        TextView descriptionText = ViewBindings.findChildViewById(root, id);
                        if (descriptionText != null) {
                           id = R.id.text_name;
                           TextView languageText = ViewBindings.findChildViewById(root, id);
                           if (languageText != null) {
                              id = R.id.text_rating;
                              TextView nameText = ViewBindings.findChildViewById(root, id);
                              if (nameText != null) {
                                 id = R.id.text_top_10;
                                 TextView top10Text = ViewBindings.findChildViewById(root, id);
                                 if (top10Text != null) {
                                    id = R.id.text_type;
                                    TextView typeText = ViewBindings.findChildViewById(root, id);
                                    if (typeText != null) {
                                       id = R.id.text_year;
                                       TextView yearText = ViewBindings.findChildViewById(root, id);
                                       if (yearText != null) {
                                          id = R.id.view_top_10;
                                          LinearLayout viewTop10 = ViewBindings.findChildViewById(root, id);
                                          if (viewTop10 != null) {
                                             return new RowPostsBinding((LinearLayout) root, adaptiveLayout, removeButton, ratingCard, divider, ratingText, posterImage, descriptionText, languageText, nameText, top10Text, typeText, yearText);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
