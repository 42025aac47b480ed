// Stand-in for the AppLovin MAX SDK (applovin-sdk 13.1.0 is on Maven Central, but its Play services
// dependencies are not served here, it needs its servers to start and its builder takes other arguments than
// the app calls): only the members the app calls. The SDK initializes, but no ad is ever filled: every load
// reports no fill (204), so the app keeps to its no-ad path. Callbacks come on the main thread.
package com.applovin.sdk;

import java.util.List;

public class AppLovinSdkInitializationConfiguration {
    public final String sdkKey;
    public final List<String> testDeviceAdvertisingIds;
    public final String mediationProvider;

    AppLovinSdkInitializationConfiguration(Builder b) {
        sdkKey = b.sdkKey; testDeviceAdvertisingIds = b.testDeviceAdvertisingIds; mediationProvider = b.mediationProvider;
    }

    public static Builder builder(String sdkKey) { return new Builder(sdkKey); }

    public static class Builder {
        private final String sdkKey;
        private List<String> testDeviceAdvertisingIds;
        private String mediationProvider;
        Builder(String sdkKey) { this.sdkKey = sdkKey; }
        public Builder setTestDeviceAdvertisingIds(List<String> ids) { testDeviceAdvertisingIds = ids; return this; }
        public Builder setMediationProvider(String provider) { mediationProvider = provider; return this; }
        public AppLovinSdkInitializationConfiguration build() { return new AppLovinSdkInitializationConfiguration(this); }
    }
}
