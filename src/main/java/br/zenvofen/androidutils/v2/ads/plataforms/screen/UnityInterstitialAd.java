package br.zenvofen.androidutils.v2.ads.plataforms.screen;

import android.app.Activity;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.unity3d.ads.UnityAds;

/**
 * Unity interstitial. loaded and loading keep initAndLoad from starting twice, and show() consumes
 * the loaded ad.
 */
public final class UnityInterstitialAd implements InterstitialAd {

    public static UnityInterstitialAd instance;
    public InterstitialListener listener;
    public Activity activity;
    public final AdsSettings settings;
    public boolean loaded;
    public boolean loading;

    public UnityInterstitialAd(Activity activity, final AdsSettings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void initAndLoad() {
        // Ignored while a load is running or a loaded ad is still waiting to be shown.
        if (loading || loaded) return;
        loading = true;
        if (UnityAds.isInitialized()) {
            // If the SDK is already initialized, the init-complete path runs directly, so both
            // branches go on the same way.
            new UnityInitListener(this).onInitializationComplete();
        } else {
            UnityAds.initialize(activity, settings.getUnity().getGameId(), settings.isDebugMode(), new UnityInitListener(this));
        }
    }

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public void show() {
        if (loaded) {
            // Both flags are cleared before showing, so a later initAndLoad can start a fresh
            // load.
            loaded = false;
            loading = false;
            UnityAds.show(activity, settings.getUnity().getInterstitialId(), new UnityShowListener(this));
        } else if (listener != null) {
            listener.onAdCompleted();
        }
    }
}
