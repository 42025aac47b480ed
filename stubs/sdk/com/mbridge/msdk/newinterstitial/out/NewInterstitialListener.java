// Stand-in for the Mintegral SDK (com.mbridge.msdk, served only by the vendor's repository): only the members
// the app calls. Initialization succeeds, but no ad is ever filled: banner and interstitial loads report no fill
// and show fails, so the app keeps to its no-ad path. Callbacks come on the main thread.
package com.mbridge.msdk.newinterstitial.out;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public interface NewInterstitialListener {
    void onResourceLoadSuccess(MBridgeIds ids);
    void onResourceLoadFail(MBridgeIds ids, String message);
    void onShowFail(MBridgeIds ids, String message);
    void onAdClose(MBridgeIds ids, RewardInfo info);
}
