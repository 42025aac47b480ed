package com.cymetia.app.v2.ui.activities;

import android.view.View;

/**
 * Hides the brightness/volume level and the double-tap seek icons a moment after the gesture ends.
 */
public final class HideGestureIconsTask implements Runnable {
    public final ExoPlayerActivity activity;
    public final int id;

    public HideGestureIconsTask(ExoPlayerActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void run() {
        // The level panel is hidden only with autoHide on; the seek icons always are.
        if (activity.autoHide) {
            activity.brightnessVolumeContainer.setVisibility(View.GONE);
        }
        activity.skipForwardIcon.setVisibility(View.GONE);
        activity.skipBackwardIcon.setVisibility(View.GONE);
    }
}
