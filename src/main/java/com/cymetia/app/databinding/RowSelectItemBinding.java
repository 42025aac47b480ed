/*
 * Inflates a row layout holding an image, a title and a line view, and fails at once when any of
 * the three is absent. inflate looks the views up in the order img, tv_title, view_line and
 * returns the binding only if all are found. getRoot returns the LinearLayout row.
 */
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
   public final ImageView img;
   public final LinearLayout viewLine;
   public final TextView tvTitle;

   public RowSelectItemBinding(LinearLayout rootView, ImageView img, TextView tvTitle, LinearLayout viewLine) {
      this.rootView = rootView;
      this.img = img;
      this.tvTitle = tvTitle;
      this.viewLine = viewLine;
   }

   public static RowSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false, so the row stays detached for its container to add; parent only
      // shapes the layout params.
      View root = inflater.inflate(R.layout.row_select_item, parent, false);
      int id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(root, id);
      if (img != null) {
         id = R.id.tv_title;
         TextView tvTitle = ViewBindings.findChildViewById(root, id);
         if (tvTitle != null) {
            id = R.id.view_line;
            LinearLayout viewLine = ViewBindings.findChildViewById(root, id);
            if (viewLine != null) {
               // This cast requires the layout root to be a LinearLayout; viewLine is a separate
               // LinearLayout child, not the root.
               return new RowSelectItemBinding((LinearLayout) root, img, tvTitle, viewLine);
            }
         }
      }

      // For example, if img is found but tv_title is missing, id holds R.id.tv_title when this
      // line runs.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
