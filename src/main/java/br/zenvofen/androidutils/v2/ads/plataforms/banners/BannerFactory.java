/*
 * Picks a banner implementation by case-insensitive network name.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.banners;

import androidx.fragment.app.FragmentActivity;
import br.zenvofen.androidutils.v2.ads.plataforms.MintegralAd;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

public abstract class BannerFactory {

    /**
     * typeName must be non-null; only APP_LOVIN, MINTEGRAL and UNITY get a real banner.
     */
    public static BannerAd create(final FragmentActivity context, final AdsSettings settings, final String typeName, final BannerCallbacks callbacks) {
        if(typeName.equalsIgnoreCase("APP_LOVIN")) {
            return new AppLovinBannerAd(context, settings, callbacks);
        }
        if(typeName.equalsIgnoreCase("MINTEGRAL")) {
            return new MintegralAd(context, settings, callbacks);
        }
        if(typeName.equalsIgnoreCase("UNITY")) {
            return new UnityBannerAd(context, settings, callbacks);
        }
        // Any other name, such as EMPTY or RANDOM, yields a NoBannerAd.
        return new NoBannerAd();
    }
}
