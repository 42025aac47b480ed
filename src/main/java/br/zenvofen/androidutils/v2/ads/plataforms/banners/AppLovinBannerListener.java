/*
 * Forwards AppLovin banner events to the owning banner's BannerCallbacks: a loaded ad shows the
 * banner's current view, and load or display failures report onFailed. Click, display, hide,
 * expand and collapse events are ignored.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.banners;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class AppLovinBannerListener implements MaxAdViewAdListener {

    public final AppLovinBannerAd banner;

    public AppLovinBannerListener(final AppLovinBannerAd banner) {
        this.banner = banner;
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
        // Uses the owner's adView field rather than the ad argument, so whichever view the banner
        // holds at callback time is shown.
        banner.callbacks.showView(banner.adView);
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        banner.callbacks.onFailed();
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
        banner.callbacks.onFailed();
    }

    @Override public void onAdClicked(@NonNull MaxAd ad) {}
    @Override public void onAdDisplayed(@NonNull MaxAd ad) {}
    @Override public void onAdHidden(@NonNull MaxAd ad) {}
    @Override public void onAdExpanded(@NonNull MaxAd ad) {}
    @Override public void onAdCollapsed(@NonNull MaxAd ad) {}
}
