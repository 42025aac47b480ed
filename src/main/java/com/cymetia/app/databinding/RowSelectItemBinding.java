package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;

public final class RowSelectItemBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final ImageView iconImage;
   public final LinearLayout lineView;
   public final TextView titleText;

   public RowSelectItemBinding(LinearLayout rootView, ImageView iconImage, TextView titleText, LinearLayout lineView) {
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.lineView = lineView;
   }

   public static RowSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View root = inflater.inflate(R.layout.row_select_item, parent, false);
      int id = R.id.img;
      ImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage != null) {
         id = R.id.tv_title;
         TextView titleText = ViewBindings.findChildViewById(root, id);
         if (titleText != null) {
            id = R.id.view_line;
            LinearLayout lineView = ViewBindings.findChildViewById(root, id);
            if (lineView != null) {
               return new RowSelectItemBinding((LinearLayout) root, iconImage, titleText, lineView);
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
