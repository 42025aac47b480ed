/*
 * Records, once, the measured height of a view into ExoPlayerActivity.viewHeight, which
 * PlayerGestureListener compares against where drags start.
 */
package com.cymetia.app.v2.ui.activities;

import android.view.View;
import android.view.ViewTreeObserver;

public final class HeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExoPlayerActivity activity;
    public final View view;

    public HeightLayoutListener(ExoPlayerActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        activity.viewHeight = view.getMeasuredHeight();
        // Removing itself after the first layout pass keeps later layouts from overwriting the
        // recorded height.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
