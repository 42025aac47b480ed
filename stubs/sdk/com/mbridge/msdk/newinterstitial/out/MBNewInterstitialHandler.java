// Stand-in for the Mintegral SDK (com.mbridge.msdk, served only by the vendor's repository): only the members
// the app calls. Initialization succeeds, but no ad is ever filled: banner and interstitial loads report no fill
// and show fails, so the app keeps to its no-ad path. Callbacks come on the main thread.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;

public class MBNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) { ids = new MBridgeIds(placementId, unitId); }

    public void setInterstitialVideoListener(NewInterstitialListener listener) { this.listener = listener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onResourceLoadFail(ids, "no fill");
        });
    }

    public boolean isReady() { return false; }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onShowFail(ids, "not ready");
        });
    }
}
