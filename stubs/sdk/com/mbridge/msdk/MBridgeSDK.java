// Stand-in for the Mintegral SDK (com.mbridge.msdk, served only by the vendor's repository): only the members
// the app calls. Initialization succeeds, but no ad is ever filled: banner and interstitial loads report no fill
// and show fails, so the app keeps to its no-ad path. Callbacks come on the main thread.
package com.mbridge.msdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context, SDKInitStatusListener listener) {
        // Always reports success, ignoring the configuration; Mintegral can call onInitFail.
        new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
    }
}
