package com.cymetia.app.v2.ui.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

// The cast button's highlight: start pulses the button while casting, stop ends it
public final class CastButtonAnimation {
    public static void start(View view) {
        // Any animation already on the view is left alone, so repeated calls do not restart the
        // pulse.
        if (view.getAnimation() != null) return;
        AlphaAnimation animation = new AlphaAnimation(1f, 0.3f);
        animation.setDuration(600);
        // Fades from 1 to 0.3 in 600 ms and back, again and again until stop clears it.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }

    public static void stop(View view) {
        view.clearAnimation();
    }
}
