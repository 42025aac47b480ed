// Stand-in for the AppLovin MAX SDK (applovin-sdk 13.1.0 is on Maven Central, but its Play services
// dependencies are not served here, it needs its servers to start and its builder takes other arguments than
// the app calls): only the members the app calls. The SDK initializes, but no ad is ever filled: every load
// reports no fill (204), so the app keeps to its no-ad path. Callbacks come on the main thread.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private boolean initialized;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public boolean isInitialized() { return initialized; }

    /**
     * Ignores the configuration and always succeeds, without the server contact the SDK needs.
     */
    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }
}
