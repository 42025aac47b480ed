/*
 * Carries platform banner results back into a BannerView.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.banners;

import android.view.View;

public final class BannerCallbacks implements BannerAd {

    public final BannerView bannerView;

    public BannerCallbacks(final BannerView bannerView) {
        this.bannerView = bannerView;
    }

    public void onFailed() {
        // Failures are not reported to the listener
    }

    public void showView(View view) {
        // Earlier content is cleared first; a null view leaves the container empty, yet the
        // listener is still notified.
        bannerView.removeAllViews();
        if (view != null) bannerView.addView(view);
        if (bannerView.listener != null)
            bannerView.listener.onAdLoaded();
    }
}
