/*
 * Inflates a floating-button layout with a close button, a main image button and a drag area, and
 * requires all three before returning. inflate takes no parent, so the result stands alone and can
 * be added to whatever container the caller chooses. getRoot returns the RelativeLayout root.
 */
package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;

public final class FloatingButtonBinding implements ViewBinding {
   public final RelativeLayout rootView;
   public final ImageButton closeButton;
   public final LinearLayout viewDrag;
   public final ImageButton fab;

   public FloatingButtonBinding(RelativeLayout rootView, ImageButton closeButton, ImageButton fab, LinearLayout viewDrag) {
      this.rootView = rootView;
      this.closeButton = closeButton;
      this.fab = fab;
      this.viewDrag = viewDrag;
   }

   public static FloatingButtonBinding inflate(LayoutInflater inflater) {
      // With a null parent, no layout params are generated from the root element's layout
      // attributes, so the caller must supply params when attaching the view.
      View root = inflater.inflate(R.layout.floating_button, null, false);
      int id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton != null) {
         id = R.id.fab;
         ImageButton fab = ViewBindings.findChildViewById(root, id);
         if (fab != null) {
            id = R.id.view_drag;
            LinearLayout viewDrag = ViewBindings.findChildViewById(root, id);
            if (viewDrag != null) {
               // This cast requires the layout root to be a RelativeLayout.
               return new FloatingButtonBinding((RelativeLayout) root, closeButton, fab, viewDrag);
            }
         }
      }

      // Reports the first ID not found, in the order close_button, fab, view_drag.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
