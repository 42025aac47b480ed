/*
 * Runs the interstitial delay countdown for a CountdownController, ticking once per second. At
 * fixed remaining-second marks and at the end it asks the controller to load the periodic ad if
 * the given ad is not ready yet. On finishing it records the end time and clears the controller's
 * running state, so another countdown can start.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.screen;

import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import br.zenvofen.androidutils.v2.ads.utils.Constants;

import java.util.Date;

public final class AdCountdownTimer extends CountDownTimer {

    public final CountdownController manager;
    public final InterstitialAd ad;
    public final FragmentActivity activity;

    public AdCountdownTimer(final CountdownController manager,
                     final long delayMillis,
                     final InterstitialAd ad,
                     final FragmentActivity activity) {

        super(delayMillis, 1000);
        this.manager = manager;
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Constants.ADS.END_COUNTDOWN = System.currentTimeMillis();
        if (!ad.isReady())
            CountdownController.tryShowAd(manager, activity, manager.settings, ad);
        manager.finished = true;
        // Clearing running lets startCountdown launch a new timer.
        manager.running = false;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // Formats the remaining time with the controller's "ss" pattern; 25,300 ms left gives
        // "25", which matches one of the marks below.
        manager.currentTime = manager.timeFormat.format(new Date(millisUntilFinished));
        if (
                        manager.currentTime.equals("25") ||
                        manager.currentTime.equals("20") ||
                        manager.currentTime.equals("15") ||
                        manager.currentTime.equals("10") ||
                        manager.currentTime.equals("05"))

                if (!ad.isReady()) CountdownController.tryShowAd(manager, activity, manager.settings, ad);
    }
}
