package com.cymetia.app;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;

import com.cymetia.R;
import com.cymetia.app.v2.ui.activities.ExoPlayerActivity;
import com.cymetia.app.v2.ui.widgets.FancyAlertDialogBuilder;

// Shared back-press callbacks of the activities: 0 = MainActivity's exit dialog, 3 = leave the player unless locked
public final class ActivityBackPressedCallback extends OnBackPressedCallback {
    public final Object activity;
    public final int id;

    public ActivityBackPressedCallback(Object activity, int id) {
        // Enabled from the start, so it takes back presses as soon as it is registered.
        super(true);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (id) {
            case 0: {
                MainActivity activity = (MainActivity) this.activity;
                FancyAlertDialogBuilder alertDialog = new FancyAlertDialogBuilder(activity);
                alertDialog.title = activity.getString(R.string.exit_title);
                alertDialog.message = activity.getString(R.string.exit_message);
                alertDialog.positiveText = activity.getString(R.string.exit_yes);
                alertDialog.negativeText = activity.getString(R.string.exit_no);
                alertDialog.style = 1;
                alertDialog.cancelable = true;
                // Ids 0 and 1 tell DialogActionListener which button fired.
                alertDialog.positiveListener = new DialogActionListener(this, 0);
                alertDialog.negativeListener = new DialogActionListener(this, 1);
                // The dialog is kept on the activity so the activity can reach it later.
                activity.fancyDialog = alertDialog.create();
                ((Dialog) activity.fancyDialog.dialog).show();
                return;
            }
            case 3: {
                ExoPlayerActivity player = (ExoPlayerActivity) this.activity;
                // While the player is locked, the press is consumed and nothing happens.
                if (!player.locked) {
                    player.finish();
                }
                return;
            }
            // Other ids also consume the press. Because the callback stays enabled, back never
            // falls through to the default handling.
            default:
                return;
        }
    }
}
