/*
 * Handles playback of a Unity interstitial: completion notifies the owner's listener and starts
 * loading the next ad, while a show failure is reported through onAdFailedToLoad with code 0.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.screen;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {

    public final UnityInterstitialAd owner;

    public UnityShowListener(final UnityInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {}

    @Override
    public void onUnityAdsShowClick(String placementId) {}

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (owner.listener != null) owner.listener.onAdCompleted();
        // Preloads the next ad right after one finishes, so a following show can find one ready.
        owner.initAndLoad();
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        if (owner.listener != null)
            owner.listener.onAdFailedToLoad(0, message);
    }
}
