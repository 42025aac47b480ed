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
        ExoPlayerActivity a = this.activity;
        if (a.locked) {
            return true;
        }
        a.seekDirection = event.getX() < view.getWidth() / 2f ? -1 : 1;
        a.networkHelper.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            a.autoHide = true;
            a.mainHandler.removeCallbacks(a.handlerTask);
            a.mainHandler.postDelayed(a.handlerTask, 1000);
        }
        return false;
    }
}
