// Stand-in for the AppLovin MAX SDK (applovin-sdk 13.1.0 is on Maven Central, but its Play services
// dependencies are not served here, it needs its servers to start and its builder takes other arguments than
// the app calls): only the members the app calls. The SDK initializes, but no ad is ever filled: every load
// reports no fill (204), so the app keeps to its no-ad path. Callbacks come on the main thread.
package com.applovin.mediation;

public interface MaxError {
    int getCode();
    String getMessage();
}
