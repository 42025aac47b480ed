/*
 * Shows a non-cancelable AlertDialog with a transparent window background whose only content is
 * the ProgressBar from view_progress_bar; dismissing it also unschedules hideRunnable from the
 * dialog's own handler.
 */
package com.cymetia.app.v2.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.cymetia.R;
import com.cymetia.app.v2.ui.cast.CastUiRunnable;

public final class ProgressDialog extends androidx.appcompat.app.AlertDialog {
   public final CastUiRunnable hideRunnable;
   public final Handler handler;

   public ProgressDialog(Context context) {
      super(context, 0);
      // The no-argument Handler binds to the constructing thread's Looper, so this dialog must be
      // created on a thread that has one, such as the main thread.
      this.handler = new Handler();
      this.hideRunnable = new CastUiRunnable(this, 8);
      this.setCancelable(false);
      // With cancelable false and no cancel listener, back presses and outside taps neither close
      // the dialog nor notify anyone.
      this.setOnCancelListener((DialogInterface.OnCancelListener)null);
      this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      // The layout is inflated with no parent and not attached, and its root must be a ProgressBar
      // or the cast throws ClassCastException.
      ProgressBar rootView = (ProgressBar)LayoutInflater.from(context).inflate(R.layout.view_progress_bar, (ViewGroup)null, false);
      if (rootView != null) {
         this.setView(rootView);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @Override
   public final void dismiss() {
      super.dismiss();
      // Drops any pending post of hideRunnable on this handler, so it cannot run after the dialog
      // is gone.
      this.handler.removeCallbacks(this.hideRunnable);
   }
}
