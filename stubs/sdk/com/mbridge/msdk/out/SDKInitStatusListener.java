// Stand-in for the Mintegral SDK (com.mbridge.msdk, served only by the vendor's repository): only the members
// the app calls. Initialization succeeds, but no ad is ever filled: banner and interstitial loads report no fill
// and show fails, so the app keeps to its no-ad path. Callbacks come on the main thread.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();
    void onInitFail(String message);
}
