/*
 * Binds an already inflated card that shows an avatar, a badge, a current-user marker, and text
 * for activities, movement, points, position and username. bind finds each child ID in turn and
 * throws on the first missing one. The root itself is cast to MaterialCardView and serves as both
 * rootView and cardUser, and getRoot returns that card.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserBadgeBinding implements ViewBinding {
   public final MaterialCardView rootView;
   public final RoundedImageView imgAvatar;
   public final MaterialCardView cardUser;
   public final TextView textActivities;
   public final TextView badgeCurrentUser;
   public final TextView textBadge;
   public final TextView textMovement;
   public final TextView textPoints;
   public final TextView textPosition;
   public final TextView textUsername;

   /**
    * The constructor takes cardUser separately from rootView, but bind passes the same object for
    * both, so through bind the two fields refer to one view.
    */
   public UserBadgeBinding(MaterialCardView rootView, TextView badgeCurrentUser, MaterialCardView cardUser, RoundedImageView imgAvatar, TextView textActivities, TextView textBadge, TextView textMovement, TextView textPoints, TextView textPosition, TextView textUsername) {
      this.rootView = rootView;
      this.badgeCurrentUser = badgeCurrentUser;
      this.cardUser = cardUser;
      this.imgAvatar = imgAvatar;
      this.textActivities = textActivities;
      this.textBadge = textBadge;
      this.textMovement = textMovement;
      this.textPoints = textPoints;
      this.textPosition = textPosition;
      this.textUsername = textUsername;
   }

   /**
    * bind receives an existing view and inflates or attaches nothing; rootView must already
    * contain every listed ID.
    */
   public static UserBadgeBinding bind(View rootView) {
      int id = R.id.badge_current_user;
      TextView badgeCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (badgeCurrentUser != null) {
         // The root is cast here, after only the first lookup. A root that is not a card throws
         // ClassCastException once badge_current_user is found, before the later IDs are checked.
         // cardUser needs no lookup because it is the root.
         MaterialCardView cardUser = (MaterialCardView) rootView;
         id = R.id.img_avatar;
         RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
         if (imgAvatar != null) {
            id = R.id.text_activities;
            TextView textActivities = ViewBindings.findChildViewById(rootView, id);
            if (textActivities != null) {
               id = R.id.text_badge;
               TextView textBadge = ViewBindings.findChildViewById(rootView, id);
               if (textBadge != null) {
                  id = R.id.text_movement;
                  TextView textMovement = ViewBindings.findChildViewById(rootView, id);
                  if (textMovement != null) {
                     id = R.id.text_points;
                     TextView textPoints = ViewBindings.findChildViewById(rootView, id);
                     if (textPoints != null) {
                        id = R.id.text_position;
                        TextView textPosition = ViewBindings.findChildViewById(rootView, id);
                        if (textPosition != null) {
                           id = R.id.text_username;
                           TextView textUsername = ViewBindings.findChildViewById(rootView, id);
                           if (textUsername != null) {
                              // cardUser fills both the root slot and the cardUser slot.
                              return new UserBadgeBinding(cardUser, badgeCurrentUser, cardUser, imgAvatar, textActivities, textBadge, textMovement, textPoints, textPosition, textUsername);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if badge_current_user through text_points are found but text_position is not,
      // id is R.id.text_position and the message names it.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
