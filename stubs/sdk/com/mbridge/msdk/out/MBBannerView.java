// Stand-in for the Mintegral SDK (com.mbridge.msdk, served only by the vendor's repository): only the members
// the app calls. Initialization succeeds, but no ad is ever filled: banner and interstitial loads report no fill
// and show fails, so the app keeps to its no-ad path. Callbacks come on the main thread.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    private MBridgeIds ids;
    private BannerAdListener listener;

    public MBBannerView(Context context) { super(context); }

    /**
     * The size is ignored here, while Mintegral sizes the banner from it.
     */
    public void init(BannerSize size, String placementId, String unitId) { ids = new MBridgeIds(placementId, unitId); }

    public void setBannerAdListener(BannerAdListener listener) { this.listener = listener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLoadFailed(ids, "no fill");
        });
    }

    public void release() { listener = null; }
}
