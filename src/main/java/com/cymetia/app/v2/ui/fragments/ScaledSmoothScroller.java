package com.cymetia.app.v2.ui.fragments;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScaledSmoothScroller extends androidx.recyclerview.widget.I {
    public final int mode;

    public ScaledSmoothScroller(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final float h(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 0: {
                return super.h(displayMetrics) * 3.0f;
            }
            case 1: {
                return super.h(displayMetrics) * 3.0f;
            }
            case 2: {
                return super.h(displayMetrics) * 3.0f;
            }
            case 3: {
                return ((float) 100) / ((float) displayMetrics.densityDpi);
            }
        }
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    public int j() {
        switch (this.mode) {
            case 0: {
                return -1;
            }
            case 1: {
                return -1;
            }
            case 2: {
                return -1;
            }
            case 3:
                return super.j();
        }
        return super.j();
    }
}
