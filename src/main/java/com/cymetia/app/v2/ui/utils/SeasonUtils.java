package com.cymetia.app.v2.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

// The season chosen per title
public class SeasonUtils {
    private static SeasonUtils instance;
    private final SharedPreferences preferences;

    private SeasonUtils(Context context) {
        preferences = context.getSharedPreferences("season", Context.MODE_PRIVATE);
    }

    public static synchronized SeasonUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SeasonUtils(context.getApplicationContext());
        }
        return instance;
    }

    public int getSeasonCurrent(String postId) {
        // The post id itself is the key, so each title keeps its own season; 0 until one is set.
        return preferences.getInt(postId, 0);
    }

    public void setSeasonCurrent(String postId, int season) {
        preferences.edit().putInt(postId, season).apply();
    }
}
