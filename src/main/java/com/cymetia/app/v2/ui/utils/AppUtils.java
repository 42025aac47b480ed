package com.cymetia.app.v2.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Static helpers for device id, sharing, links, number formatting, brightness, volume, immersive
 * mode and debug toasts.
 */
public class AppUtils {
    /**
     * The device's ANDROID_ID as Settings.Secure returns it.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void shareApp(Context context, String text) {
        // Always shows the chooser, even when only one app handles ACTION_SEND; a null title
        // leaves the system's default.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void startApplicationUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity (a service or the
        // application) needs a new task, otherwise startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Groups digits the Brazilian way: " 1234567 " -> "1.234.567". Anything that is not a whole
     * number within the long range comes back unchanged; a null value throws.
     */
    public static String formatValue(String value) {
        try {
            return NumberFormat.getInstance(new Locale("pt", "BR")).format(Long.parseLong(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static float getCurrentScreenBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative window brightness means the window follows the system setting, so that
        // setting is read and scaled from 0..255 to 0..1 (default 128 -> about 0.5).
        if (brightness >= 0) return brightness;
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
    }

    public static void setScreenBrightness(int level, int max, Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // level/max, clamped to 0.01..1 so the screen never goes fully dark; level 5 of max 10 ->
        // 0.5. max must be above 0.
        params.screenBrightness = Math.max(0.01f, Math.min(1f, (float) level / max));
        window.setAttributes(params);
    }

    // current music volume on a 0..max scale
    public static int getVolumeLevel(int max, AudioManager audioManager) {
        int streamMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer scaling rounds down: step 7 of 15 with max 100 -> 46. A stream max of 0 gives 0
        // instead of dividing by zero.
        return streamMax == 0 ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * max / streamMax;
    }

    public static void setVolume(int level, int max, AudioManager audioManager) {
        int streamMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Maps 0..max back onto the stream's steps, clamped to 0..streamMax; 50 of 100 with 15
        // steps -> 7. Flag 0 shows no volume UI. max must not be 0.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(streamMax, level * streamMax / max)), 0);
    }

    public static void hideNavigationBar(Activity activity) {
        // Sticky immersive: a swipe shows the bars over the content and they hide again; the
        // LAYOUT flags keep the content laid out full screen, so it does not shift when they show.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void showDebugMessage(Context context, String message) {
        // Only debuggable builds show the toast; other builds show nothing.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
