package com.cymetia.app.v2.ui.activities;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.cymetia.R;
import com.cymetia.app.v2.ui.utils.AppUtils;

/**
 * Shows the header (back, title) together with the player controls.
 */
public final class ControllerVisibilityListener implements PlayerView.ControllerVisibilityListener {
    public final ExoPlayerActivity activity;

    public ControllerVisibilityListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // The header takes the controller's own visibility value, so it shows and hides with the
        // controls.
        activity.findViewById(R.id.view_header).setVisibility(visibility);
        // Hiding the controls also hides the navigation bar again; showing them leaves the bar as
        // it is.
        if (visibility != View.VISIBLE) {
            AppUtils.hideNavigationBar(activity);
        }
    }
}
