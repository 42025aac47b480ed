/*
 * Continues a UnityInterstitialAd after Unity SDK startup by requesting its interstitial
 * placement, or reports a startup failure to the owner's listener.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.screen;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {

    public final UnityInterstitialAd owner;

    public UnityInitListener(final UnityInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onInitializationComplete() {
        final AdsSettings settings = owner.settings;
        UnityAds.setDebugMode(settings.isDebugMode());
        // Debug mode is applied before the load request, and the load result goes to
        // UnityLoadListener.
        UnityAds.load(settings.getUnity().getInterstitialId(), new UnityLoadListener(owner));
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        if (owner.listener != null)
            owner.listener.onAdFailedToLoad(0, message);
    }
}
