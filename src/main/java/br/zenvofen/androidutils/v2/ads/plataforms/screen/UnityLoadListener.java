/*
 * Reports interstitial load results for a UnityInterstitialAd and keeps its loaded and loading
 * flags.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.screen;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {

    public final UnityInterstitialAd owner;

    public UnityLoadListener(final UnityInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        if (owner.listener != null) owner.listener.onAdLoaded();
        // Set after the callback, so code run inside onAdLoaded still sees the earlier flag value.
        owner.loaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        if (owner.listener != null)
            owner.listener.onAdFailedToLoad(0, message);
        // A failed load clears both flags.
        owner.loaded = false;
        owner.loading = false;
    }
}
