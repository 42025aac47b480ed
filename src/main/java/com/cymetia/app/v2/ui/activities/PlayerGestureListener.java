/*
 * Turns vertical drags on the player screen into brightness or volume changes. The levels are
 * stored in ExoPlayerActivity's fields and shown in its overlay. Only scrolls are acted on; the
 * other gesture callbacks do nothing or return false.
 */
package com.cymetia.app.v2.ui.activities;

import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cymetia.app.v2.ui.utils.AppUtils;

public final class PlayerGestureListener implements GestureDetector.OnGestureListener {
    public final ExoPlayerActivity activity;

    public PlayerGestureListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Only drags that start below viewHeight, the height recorded by HeightLayoutListener,
        // change anything; other drags are still reported as consumed by the final return.
        if (e1.getY() > activity.viewHeight) {
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;

            // Only mostly vertical movement counts: distanceX 5 with distanceY 12 changes a level,
            // while distanceX 12 with distanceY 5 does nothing.
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                activity.brightnessVolumeContainer.setVisibility(View.VISIBLE);
                activity.autoHide = false;

                // Left half of the screen controls brightness, right half controls volume
                if (e1.getX() < (width / 2)) {
                    activity.volumeIcon.setVisibility(View.GONE);
                    activity.brightnessIcon.setVisibility(View.VISIBLE);

                    // Each scroll event moves the level by exactly one step, whatever its
                    // distance. distanceY is positive when the finger moves up, so dragging up
                    // raises brightness.
                    int currentLevel = distanceY > 0 ? activity.savedBrightness + 1 : activity.savedBrightness - 1;

                    // An out-of-range step is dropped, keeping brightness within 0 to 100. At 100,
                    // a further upward drag leaves it at 100, though the text is still refreshed.
                    if (currentLevel >= 0 && currentLevel <= 100)
                        activity.savedBrightness = currentLevel;

                    activity.brightnessVolumeText.setText(String.valueOf(activity.savedBrightness));
                    AppUtils.setScreenBrightness(activity.savedBrightness, 100, activity.getWindow());
                } else if (activity.audioManager != null) {
                    activity.volumeIcon.setVisibility(View.VISIBLE);
                    activity.brightnessIcon.setVisibility(View.GONE);

                    int currentLevel = distanceY > 0 ? activity.savedVolume + 1 : activity.savedVolume - 1;

                    // Volume uses a 0 to 50 scale, matching the 50 passed to setVolume below. At
                    // 0, a downward drag leaves it at 0.
                    if (currentLevel >= 0 && currentLevel <= 50)
                        activity.savedVolume = currentLevel;

                    activity.brightnessVolumeText.setText(String.valueOf(activity.savedVolume));
                    AppUtils.setVolume(activity.savedVolume, 50, activity.audioManager);
                }
            }
        }

        // Returns true for every scroll, whether or not a level changed.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
