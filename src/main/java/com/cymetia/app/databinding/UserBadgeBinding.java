package com.cymetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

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
      TextView currentUserBadge = (TextView) okhttp3.internal.platform.l.s(id, rootView);
      if (currentUserBadge != null) {
         MaterialCardView avatarImageView = (MaterialCardView) rootView;
         id = R.id.img_avatar;
         RoundedImageView activitiesText = (RoundedImageView) okhttp3.internal.platform.l.s(id, rootView);
         if (activitiesText != null) {
            id = R.id.text_activities;
            TextView badgeText = (TextView) okhttp3.internal.platform.l.s(id, rootView);
            if (badgeText != null) {
               id = R.id.text_badge;
               TextView movementText = (TextView) okhttp3.internal.platform.l.s(id, rootView);
               if (movementText != null) {
                  id = R.id.text_movement;
                  TextView pointsText = (TextView) okhttp3.internal.platform.l.s(id, rootView);
                  if (pointsText != null) {
                     id = R.id.text_points;
                     TextView positionText = (TextView) okhttp3.internal.platform.l.s(id, rootView);
                     if (positionText != null) {
                        id = R.id.text_position;
                        TextView usernameText = (TextView) okhttp3.internal.platform.l.s(id, rootView);
                        if (usernameText != null) {
                           id = R.id.text_username;
                           TextView usernameLabel = (TextView) okhttp3.internal.platform.l.s(id, rootView);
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
