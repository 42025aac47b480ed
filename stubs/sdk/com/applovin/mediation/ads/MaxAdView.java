// Stand-in for the AppLovin MAX SDK (applovin-sdk 13.1.0 is on Maven Central, but its Play services
// dependencies are not served here, it needs its servers to start and its builder takes other arguments than
// the app calls): only the members the app calls. The SDK initializes, but no ad is ever filled: every load
// reports no fill (204), so the app keeps to its no-ad path. Callbacks come on the main thread.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    static MaxError noFill() {
        return new MaxError() {
            public int getCode() { return 204; }
            public String getMessage() { return "No Fill"; }
        };
    }

    /**
     * Ignored in this stub; the SDK passes the parameter on with its ad requests.
     */
    public void setExtraParameter(String key, String value) {}

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, noFill());
        });
    }

    public void destroy() { listener = null; }
}
