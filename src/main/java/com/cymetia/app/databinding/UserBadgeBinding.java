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
   public final TextView viewCurrentUser;
   public final TextView textBadge;
   public final TextView textMovement;
   public final TextView textPoints;
   public final TextView textPosition;
   public final TextView textUsername;

   public UserBadgeBinding(MaterialCardView rootView, TextView currentUserBadge, MaterialCardView avatarImageView, RoundedImageView activitiesText, TextView badgeText, TextView movementText, TextView pointsText, TextView positionText, TextView usernameText, TextView usernameLabel) {
      this.rootView = rootView;
      this.viewCurrentUser = currentUserBadge;
      this.cardUser = avatarImageView;
      this.imgAvatar = activitiesText;
      this.textActivities = badgeText;
      this.textBadge = movementText;
      this.textMovement = pointsText;
      this.textPoints = positionText;
      this.textPosition = usernameText;
      this.textUsername = usernameLabel;
   }

   public static UserBadgeBinding bind(View rootView) {
      int id = R.id.badge_current_user;
      TextView currentUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (currentUserBadge != null) {
         MaterialCardView avatarImageView = (MaterialCardView) rootView;
         id = R.id.img_avatar;
         RoundedImageView activitiesText = ViewBindings.findChildViewById(rootView, id);
         if (activitiesText != null) {
            id = R.id.text_activities;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText != null) {
               id = R.id.text_badge;
               TextView movementText = ViewBindings.findChildViewById(rootView, id);
               if (movementText != null) {
                  id = R.id.text_movement;
                  TextView pointsText = ViewBindings.findChildViewById(rootView, id);
                  if (pointsText != null) {
                     id = R.id.text_points;
                     TextView positionText = ViewBindings.findChildViewById(rootView, id);
                     if (positionText != null) {
                        id = R.id.text_position;
                        TextView usernameText = ViewBindings.findChildViewById(rootView, id);
                        if (usernameText != null) {
                           id = R.id.text_username;
                           TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
                           if (usernameLabel != null) {
                              return new UserBadgeBinding(avatarImageView, currentUserBadge, avatarImageView, activitiesText, badgeText, movementText, pointsText, positionText, usernameText, usernameLabel);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
