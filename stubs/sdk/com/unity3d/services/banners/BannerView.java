// Stand-in for Unity Ads (com.unity3d.ads, not served here): only the members the app calls. Initialization
// succeeds, but no ad is ever filled: loads and banners report no fill and show reports not ready, so the
// app keeps to its no-ad path. Callbacks come on the main thread as the SDK delivers them.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public abstract static class Listener {
        public void onBannerLoaded(BannerView bannerAdView) {}
        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {}
    }

    private Listener listener;

    /**
     * Placement and size are ignored here; Unity loads the banner by them.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(Listener listener) { this.listener = listener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onBannerFailedToLoad(this, new BannerErrorInfo());
        });
    }

    public void destroy() { listener = null; }
}
