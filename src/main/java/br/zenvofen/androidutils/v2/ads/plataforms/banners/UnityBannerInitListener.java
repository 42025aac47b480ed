/*
 * Resumes a UnityBannerAd once the Unity SDK finishes starting, or reports the failure.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.banners;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityBannerInitListener implements IUnityAdsInitializationListener {

    public final UnityBannerAd owner;

    public UnityBannerInitListener(final UnityBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public void onInitializationComplete() {
        owner.initialized = true;
        // The owner is marked initialized so later loads skip init, and the view is built unless
        // the banner was destroyed meanwhile.
        if (!owner.destroyed) owner.createBannerView();
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        owner.callbacks.onFailed();
    }
}
