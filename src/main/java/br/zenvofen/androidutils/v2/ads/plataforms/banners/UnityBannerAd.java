/*
 * Shows a Unity Ads banner: load() initializes the SDK on first use through
 * UnityBannerInitListener, which then calls createBannerView, or builds the view directly if the
 * SDK is already up. The loaded view reaches the layout via UnityBannerListener and
 * BannerCallbacks.showView. The initialized and destroyed flags are written by the init listener
 * and by destroy(), so a banner destroyed mid-initialization is not built.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.banners;

import androidx.fragment.app.FragmentActivity;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBannerSize;

public final class UnityBannerAd implements BannerAd {

    public boolean initialized;
    public boolean destroyed;

    /**
     * One listener per banner, created with the instance, so init callbacks reach this owner.
     */
    public final UnityBannerInitListener initListener = new UnityBannerInitListener(this);

    public final FragmentActivity activity;
    public final AdsSettings settings;
    public final BannerCallbacks callbacks;
    public com.unity3d.services.banners.BannerView bannerView;

    public UnityBannerAd(final FragmentActivity activity, final AdsSettings settings, final BannerCallbacks callbacks) {
        this.activity = activity;
        this.settings = settings;
        this.callbacks = callbacks;
    }

    @Override
    public void load() {
        // Debug mode from the settings is passed as the SDK's test-mode flag.
        if (!UnityAds.isInitialized() && !initialized) {
            UnityAds.initialize(activity, settings.getUnity().getGameId(), settings.isDebugMode(), initListener);
        } else {
            createBannerView();
        }
    }

    public void createBannerView() {
        // Destroys any earlier view so reloads do not keep two.
        if (bannerView != null) bannerView.destroy();

        bannerView = new com.unity3d.services.banners.BannerView(
                activity,
                settings.getUnity().getBannerId(),
                UnityBannerSize.getDynamicSize(activity));

        bannerView.setListener(new UnityBannerListener(this));
        bannerView.load();
    }

    @Override
    public void destroy() {
        destroyed = true;
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }
}
