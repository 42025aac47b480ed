/*
 * Smooth scroller for RecyclerView whose speed and vertical snap depend on mode. Modes 0 to 2 take
 * three times the base time per pixel and align the target with the top edge. Mode 3 and any other
 * mode use a fixed density-based speed and the default snap.
 */
package com.cymetia.app.v2.ui.fragments;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ScaledSmoothScroller extends LinearSmoothScroller {
    public final int mode;

    public ScaledSmoothScroller(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 0: {
                // A larger time per pixel means a slower scroll, so these modes run at a third of
                // the base speed.
                return super.calculateSpeedPerPixel(displayMetrics) * 3.0f;
            }
            case 1: {
                return super.calculateSpeedPerPixel(displayMetrics) * 3.0f;
            }
            case 2: {
                return super.calculateSpeedPerPixel(displayMetrics) * 3.0f;
            }
            case 3: {
                // Milliseconds per pixel come from density: at 320 dpi, 100/320 gives 0.3125, so
                // 1000 pixels take about 312 ms.
                return ((float) 100) / ((float) displayMetrics.densityDpi);
            }
        }
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    protected int getVerticalSnapPreference() {
        switch (this.mode) {
            case 0: {
                return SNAP_TO_START;
            }
            case 1: {
                return SNAP_TO_START;
            }
            case 2: {
                return SNAP_TO_START;
            }
            case 3:
                return super.getVerticalSnapPreference();
        }
        return super.getVerticalSnapPreference();
    }
}
