/*
 * Shows an AppLovin MAX banner: load() starts the SDK on first use and then builds a fresh
 * MaxAdView, while destroy() releases it. The view is not attached here; AppLovinBannerListener
 * passes it to BannerCallbacks.showView once an ad arrives. The destroyed flag is read by the
 * asynchronous SDK start callback, so a banner destroyed during initialization does not create a
 * view afterwards.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.banners;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.cymetia.R;

import java.util.Arrays;

public final class AppLovinBannerAd implements BannerAd {

    public boolean initialized;
    public boolean destroyed;
    public MaxAdView adView;
    public final BannerCallbacks callbacks;
    public final FragmentActivity activity;
    public final AdsSettings settings;

    public AppLovinBannerAd(final FragmentActivity activity, final AdsSettings settings, final BannerCallbacks callbacks) {
        this.activity = activity;
        this.settings = settings;
        this.callbacks = callbacks;
    }

    @Override
    public void load() {
        // Starts the SDK only when neither this instance nor the SDK reports it as initialized;
        // otherwise the view is built at once.
        if (!initialized && !AppLovinSdk.getInstance(activity).isInitialized()) {
            final AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration
                    .builder(activity.getResources().getString(R.string.ap_lovin_key))
                    .setTestDeviceAdvertisingIds(Arrays.asList(settings.getDevicesIds()))
                    .setMediationProvider("max")
                    .build();

            AppLovinSdk.getInstance(activity).initialize(initConfig, config -> {
                initialized = true;
                // Skips creating the view if destroy() ran while the SDK was starting.
                if (!destroyed) createAdView();
            });
        } else {
            createAdView();
        }
    }

    public void createAdView() {
        // Releases the previous view so a reload does not leave the old banner alive.
        if (adView != null) adView.destroy();

        adView = new MaxAdView(settings.getAppLovin().getBannerId(), activity);
        // Height comes from a dimension resource, and the width fills the parent.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.ads_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                height));
        adView.setExtraParameter("adaptive_banner", "true");
        adView.setListener(new AppLovinBannerListener(this));
        adView.loadAd();
    }

    @Override
    public void destroy() {
        destroyed = true;
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
