package com.cymetia.app.v2.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;

/**
 * JavaScript interface "Android" of the message page: the page asks for the update APK;
 * the URL is kept and the storage permission requested (request 1001 starts the download).
 */
public final class WebAppBridge {
    public final Activity activity;
    public final Context context;

    public WebAppBridge(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * JavaScript interface calls arrive on a WebView thread, not the UI thread.
     */
    @JavascriptInterface
    public void downloadApk(String url) {
        // The URL is stored before the permission request so the result handler can read it;
        // apply() writes in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("url", url).apply();
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
    }
}
