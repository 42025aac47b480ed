// Stand-in for Unity Ads (com.unity3d.ads, not served here): only the members the app calls. Initialization
// succeeds, but no ad is ever filled: loads and banners report no fill and show reports not ready, so the
// app keeps to its no-ad path. Callbacks come on the main thread as the SDK delivers them.
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {
    public final int width, height;

    public UnityBannerSize(int width, int height) { this.width = width; this.height = height; }

    /**
     * Always 320x50; Unity chooses by screen size.
     */
    public static UnityBannerSize getDynamicSize(Context context) { return new UnityBannerSize(320, 50); }
}
