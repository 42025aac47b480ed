package androidx.work.impl.model;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

// The app's cast-button highlight (R8 moved it here): z pulses the button while casting, A stops it
public final class f {
    public static void z(View view) {
        if (view.getAnimation() != null) return;
        AlphaAnimation animation = new AlphaAnimation(1f, 0.3f);
        animation.setDuration(600);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }

    public static void A(View view) {
        view.clearAnimation();
    }
}
