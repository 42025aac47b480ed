/*
 * Passes Unity banner load results to the owning banner's BannerCallbacks.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.banners;

import com.unity3d.services.banners.BannerErrorInfo;

public final class UnityBannerListener extends com.unity3d.services.banners.BannerView.Listener {

    public final UnityBannerAd owner;

    public UnityBannerListener(final UnityBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public void onBannerLoaded(com.unity3d.services.banners.BannerView bannerAdView) {
        // Shows the view supplied by the SDK callback rather than the owner's field.
        owner.callbacks.showView(bannerAdView);
    }

    @Override
    public void onBannerFailedToLoad(com.unity3d.services.banners.BannerView bannerAdView, BannerErrorInfo errorInfo) {
        owner.callbacks.onFailed();
    }
}
