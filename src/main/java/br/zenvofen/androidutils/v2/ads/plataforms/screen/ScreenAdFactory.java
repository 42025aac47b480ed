/*
 * Chooses and builds full-screen ads from the settings. selectAd either uses the configured type
 * directly or, for PERIODIC, rotates through a list of type names with a position stored in shared
 * preferences under a caller-given key. createAdOfType keeps one long-lived instance per AppLovin,
 * Mintegral and Unity class and points it at the latest activity, and getPeriodicAd records its
 * pick in the static periodicAd field.
 */
package br.zenvofen.androidutils.v2.ads.plataforms.screen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import br.zenvofen.androidutils.v2.ads.plataforms.MintegralAd;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;
import br.zenvofen.androidutils.v2.ads.enums.AdsType;
import br.zenvofen.androidutils.v2.ads.utils.Constants;

import java.util.Arrays;
import java.util.List;

public abstract class ScreenAdFactory {

    public static InterstitialAd currentAd;
    public static InterstitialAd periodicAd;

    /**
     * key names the preference counter, so separate rotations do not share a position; delayAds
     * must be non-empty in PERIODIC mode, since get(0) would throw.
     */
    public static InterstitialAd selectAd(final Activity context, final String key, final String type, final String[] delayAds, final AdsSettings settings) {
        final SharedPreferences prefs = context.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
        int adIndex = prefs.getInt(key, 0);
        if (!type.equalsIgnoreCase("PERIODIC")) {
            return createAdOfType(context, type, settings);
        } else {
            // Rotates through the available types, one per call
            final List<String> delayAdsList = Arrays.asList(delayAds);
            // A stored position past the end wraps to 0: with [APP_LOVIN, UNITY], stored 2 selects
            // APP_LOVIN and saves 1.
            final int index = (adIndex < delayAdsList.size()) ? adIndex : 0;
            // Unrecognized names fall back to APP_LOVIN via fromValue.
            final AdsType service = AdsType.fromValue(delayAdsList.get(index));
            // Saved with apply(), so the next call in this process already sees the new value.
            prefs.edit().putInt(key, index + 1).apply();
            return createAdOfType(context, service.name(), settings);
        }
    }

    public static InterstitialAd getPeriodicAd(final FragmentActivity activity, final AdsSettings settings) {
        final String typeName = settings.getAdsType().name();
        periodicAd = selectAd(activity, Constants.ADS.DELAY_PERIODIC_KEY, typeName, settings.getAdsAvailable(), settings);
        return periodicAd;
    }

    public static InterstitialAd createAdOfType(final Activity activity, final String typeName, final AdsSettings settings) {
        if(typeName.equalsIgnoreCase("APP_LOVIN")) {
            final AppLovinInterstitialAd appLovinAd = AppLovinInterstitialAd.instance;
            if (appLovinAd == null) {
                AppLovinInterstitialAd.instance = new AppLovinInterstitialAd(activity, settings);
            } else {
                // Reusing the instance keeps its state, such as a loaded ad; only the activity
                // reference is updated.
                appLovinAd.activity = activity;
            }
            return AppLovinInterstitialAd.instance;
        }
        if(typeName.equalsIgnoreCase("MINTEGRAL")) {
            final MintegralAd mintegralAd = MintegralAd.instance;
            if (mintegralAd == null) {
                MintegralAd.instance = new MintegralAd(activity, settings);
            } else {
                mintegralAd.activity = activity;
            }
            return MintegralAd.instance;
        }
        if(typeName.equalsIgnoreCase("UNITY")) {
            final UnityInterstitialAd unityAd = UnityInterstitialAd.instance;
            if (unityAd == null) {
                UnityInterstitialAd.instance = new UnityInterstitialAd(activity, settings);
            } else {
                unityAd.activity = activity;
            }
            return UnityInterstitialAd.instance;
        }
        // Other names, including EMPTY and RANDOM, get a new SharedCallbacks object on each call
        // instead of a shared instance.
        return new com.cymetia.app.SharedCallbacks(15, false);
    }

}
