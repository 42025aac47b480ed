/*
 * Wraps an AppLovin MAX interstitial behind InterstitialAd. initAndLoad starts the SDK when needed
 * and then calls loadAd, which replaces any previous MaxInterstitialAd with a fresh one wired to a
 * SharedListener; show plays it when ready, or else reports completion at once. ScreenAdFactory
 * keeps one shared instance in the static instance field and points it at the latest activity.
 * scheduleRetry queues reloads on the main thread with growing delays.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.screen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.cymetia.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class AppLovinInterstitialAd implements InterstitialAd {

    public static AppLovinInterstitialAd instance;
    public InterstitialListener listener;
    public boolean initialized;
    public final AdsSettings settings;
    public Activity activity;
    public MaxInterstitialAd interstitial;
    /**
     * Drives the backoff exponent in scheduleRetry.
     */
    public int retryCount = 0;
    /**
     * Bound to the main looper, so delayed reloads run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AppLovinInterstitialAd(Activity activity, final AdsSettings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void initAndLoad() {
        // Either flag skips init, so an SDK already started elsewhere loads immediately.
        if (initialized || AppLovinSdk.getInstance(activity).isInitialized()) {
            loadAd();
        } else {
            final AppLovinSdkInitializationConfiguration config = AppLovinSdkInitializationConfiguration
                    .builder(activity.getResources().getString(R.string.ap_lovin_key))
                    .setTestDeviceAdvertisingIds(Arrays.asList(settings.getDevicesIds()))
                    .setMediationProvider("max")
                    .build();
            AppLovinSdk.getInstance(activity).initialize(config, sdkConfig -> {
                initialized = true;
                loadAd();
            });
        }
    }

    @Override
    public boolean isReady() {
        return interstitial != null && interstitial.isReady();
    }

    @Override
    public void show() {
        if (interstitial != null && interstitial.isReady()) {
            interstitial.showAd();
        } else if (listener != null) {
            listener.onAdCompleted();
        }
    }

    public void loadAd() {
        if (interstitial != null) {
            // Releases the old interstitial before replacing it.
            interstitial.destroy();
        }
        interstitial = new MaxInterstitialAd(settings.getAppLovin().getInterstitialId(), activity);
        interstitial.setListener(new com.cymetia.app.SharedListener(this, 19));
        interstitial.loadAd();
    }

    // Reloads after an exponential backoff, capped at 64 seconds
    public static void scheduleRetry(final AppLovinInterstitialAd owner) {
        owner.retryCount++;
        // Delay in seconds is 2 raised to the retry count: first retry 2 s, third 8 s, sixth and
        // later 64 s.
        long delay = (long) Math.pow(2, Math.min(6, owner.retryCount));
        // Drops any pending retry so only the newest reload stays queued.
        owner.handler.removeCallbacksAndMessages(null);
        owner.handler.postDelayed(owner::loadAd, TimeUnit.SECONDS.toMillis(delay));
    }
}
