package com.cymetia.app.v2.ui.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the player: ignored while locked; feed the brightness/volume gestures and note the side for double taps.
 */
public final class PlayerTouchListener implements View.OnTouchListener {
    public final ExoPlayerActivity activity;
    public final int id;

    public PlayerTouchListener(ExoPlayerActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Consuming every touch while locked keeps the player view from showing its controls.
        if (activity.locked) {
            return true;
        }
        // The left half of the view means back, the right half forward; onDoubleClick reads this.
        activity.seekDirection = event.getX() < view.getWidth() / 2f ? -1 : 1;
        activity.gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            activity.autoHide = true;
            activity.mainHandler.removeCallbacks(activity.hideGestureIconsTask);
            activity.mainHandler.postDelayed(activity.hideGestureIconsTask, 1000);
        }
        // Returning false lets the player view still handle the tap itself.
        return false;
    }
}
