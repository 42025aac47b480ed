/*
 * Hosts one banner at a time: loadBanner tears down any previous ad, chooses a network from the
 * settings and starts loading, and the chosen ad later fills this layout through BannerCallbacks.
 * In PERIODIC mode the choice rotates across the available networks using a counter kept in shared
 * preferences. Detaching from the window destroys the ad and empties the layout.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.banners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;
import br.zenvofen.androidutils.v2.ads.enums.AdsType;
import br.zenvofen.androidutils.v2.ads.utils.Constants;

import java.util.Arrays;
import java.util.List;

public class BannerView extends LinearLayout {

    public BannerAd currentAd;
    public BannerListener listener;

    public BannerView(Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public final void loadBanner(final FragmentActivity activity, final AdsSettings settings) {
        // Destroying first releases the old platform view before a new one is built.
        if (currentAd != null) {
            currentAd.destroy();
            currentAd = null;
        }
        final BannerCallbacks callbacks = new BannerCallbacks(this);
        final SharedPreferences prefs = activity.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
        int adIndex = prefs.getInt(Constants.ADS.BANNER_PERIODIC_KEY, 0);
        final String typeName = settings.getBannerType().name();
        if(!typeName.equalsIgnoreCase("PERIODIC")) {
            currentAd = BannerFactory.create(activity, settings, typeName, callbacks);
        }
        else {
            // Rotates through the available types, one per load
            final List<String> bannersAvailable = Arrays.asList(settings.getAdsAvailable());
            // The list must be non-empty, since get(0) would throw. A stored index past the end
            // restarts at 0: with [UNITY, APP_LOVIN], stored values 0, 1, 2 pick UNITY, APP_LOVIN,
            // UNITY and save 1, 2, 1.
            final int index = (adIndex < bannersAvailable.size()) ? adIndex : 0;
            // Unknown entries resolve to APP_LOVIN through fromValue.
            final AdsType type = AdsType.fromValue(bannersAvailable.get(index));
            prefs.edit().putInt(Constants.ADS.BANNER_PERIODIC_KEY, index + 1).apply();
            currentAd = BannerFactory.create(activity, settings, type.name(), callbacks);
        }
        currentAd.load();
    }

    @Override
    public final void onDetachedFromWindow() {
        if (currentAd != null) {
            currentAd.destroy();
            currentAd = null;
        }
        // Clears any banner view still attached before the view leaves the window.
        removeAllViews();
        super.onDetachedFromWindow();
    }

    public void setBannerCallback(final BannerListener listener) {
        this.listener = listener;
    }
}
