/*
 * Inflates a content row layout and binds its poster, rating card, remove button, divider,
 * adaptive frame and several text fields, so a caller can fill one row without repeated lookups.
 * inflate checks thirteen IDs in a fixed order. It either returns a complete binding or throws,
 * naming the first absent ID. getRoot returns the LinearLayout row.
 */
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
   public final FrameLayout cardRating;
   public final ImageView btnRemove;
   public final TextView textLanguage;
   public final View divider;
   public final TextView textName;
   public final TextView textRating;
   public final TextView text;
   public final RoundedImageView imgPoster;
   public final TextView textTop10;
   public final TextView textType;
   public final TextView textYear;

   /**
    * After rootView, the twelve child views come in alphabetical order of their names. Seven are
    * TextViews, so swapping two of them compiles but binds the wrong text.
    */
   public RowPostsBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout, ImageView btnRemove, FrameLayout cardRating, View divider, RoundedImageView imgPoster, TextView text, TextView textLanguage, TextView textName, TextView textRating, TextView textTop10, TextView textType, TextView textYear) {
      this.rootView = rootView;
      this.adaptiveLayout = adaptiveLayout;
      this.btnRemove = btnRemove;
      this.cardRating = cardRating;
      this.divider = divider;
      this.imgPoster = imgPoster;
      this.text = text;
      this.textLanguage = textLanguage;
      this.textName = textName;
      this.textRating = textRating;
      this.textTop10 = textTop10;
      this.textType = textType;
      this.textYear = textYear;
   }

   public static RowPostsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false, so parent supplies layout params for correct measuring but the row
      // is not added to it; the caller attaches the row.
      View root = inflater.inflate(R.layout.row_posts, parent, false);
      // Each nested check stores one view and advances id. The nesting depth mirrors the lookup
      // order, so a new required view goes in as one more level before the constructor call.
      int id = R.id.adaptive_layout;
      AdaptiveFrameLayout adaptiveLayout = ViewBindings.findChildViewById(root, id);
      if (adaptiveLayout != null) {
         id = R.id.btn_remove;
         ImageView btnRemove = ViewBindings.findChildViewById(root, id);
         if (btnRemove != null) {
            id = R.id.card_rating;
            FrameLayout cardRating = ViewBindings.findChildViewById(root, id);
            if (cardRating != null) {
               id = R.id.divider;
               View divider = ViewBindings.findChildViewById(root, id);
               if (divider != null) {
                  id = R.id.img_poster;
                  RoundedImageView imgPoster = ViewBindings.findChildViewById(root, id);
                  if (imgPoster != null) {
                     id = R.id.text;
                     TextView text = ViewBindings.findChildViewById(root, id);
                     if (text != null) {
                        id = R.id.text_language;
                        TextView textLanguage = ViewBindings.findChildViewById(root, id);
                        if (textLanguage != null) {
                           id = R.id.text_name;
                           TextView textName = ViewBindings.findChildViewById(root, id);
                           if (textName != null) {
                              id = R.id.text_rating;
                              TextView textRating = ViewBindings.findChildViewById(root, id);
                              if (textRating != null) {
                                 id = R.id.text_top_10;
                                 TextView textTop10 = ViewBindings.findChildViewById(root, id);
                                 if (textTop10 != null) {
                                    id = R.id.text_type;
                                    TextView textType = ViewBindings.findChildViewById(root, id);
                                    if (textType != null) {
                                       id = R.id.text_year;
                                       TextView textYear = ViewBindings.findChildViewById(root, id);
                                       if (textYear != null) {
                                          id = R.id.view_top_10;
                                          LinearLayout viewTop10 = ViewBindings.findChildViewById(root, id);
                                          if (viewTop10 != null) {
                                             // This cast requires row_posts to have a LinearLayout
                                             // root. The argument order must match the
                                             // constructor's alphabetical parameters.
                                             return new RowPostsBinding((LinearLayout) root, adaptiveLayout, btnRemove, cardRating, divider, imgPoster, text, textLanguage, textName, textRating, textTop10, textType, textYear);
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

      // For example, if every view through text_rating is found but text_top_10 is not, id holds
      // R.id.text_top_10 and its full resource name goes into the message.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
