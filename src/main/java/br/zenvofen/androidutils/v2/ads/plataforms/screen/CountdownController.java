/*
 * Tracks one interstitial delay countdown and starts periodic ad loads. startCountdown launches an
 * AdCountdownTimer only when none is running, and the timer writes back currentTime, finished and
 * running as it ticks and ends.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.screen;

import androidx.fragment.app.FragmentActivity;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;
import br.zenvofen.androidutils.v2.ads.utils.Constants;

import java.text.SimpleDateFormat;

public final class CountdownController {

    public static CountdownController instance;
    public boolean running;
    public boolean finished;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("ss");
    public final AdsSettings settings;
    public String currentTime = "";

    public CountdownController(final AdsSettings settings) {
        this.settings = settings;
    }

    public static void tryShowAd(final CountdownController controller, final FragmentActivity activity, final AdsSettings settings, final InterstitialAd ad) {
        // Gives up when the activity is missing or closing, and when the given ad is already
        // ready.
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        if(ad.isReady())
            return;
        // Loads the periodic ad picked by ScreenAdFactory, which also advances its rotation, not
        // the ad passed in.
        ScreenAdFactory.getPeriodicAd(activity, settings).initAndLoad();
    }

    public void startCountdown(final FragmentActivity activity, final InterstitialAd ad) {
        if (!running) {
            new AdCountdownTimer(this, settings.getDelayMilliseconds(), ad, activity).start();
            Constants.ADS.START_COUNTDOWN = System.currentTimeMillis();
            // While true, repeat calls are ignored until the timer finishes.
            running = true;
            finished = false;
        }
    }
}
