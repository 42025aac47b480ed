package com.cymetia.app.v2.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cymetia.app.v2.data.responses.ConfigResponse;
import com.google.gson.Gson;

/**
 * Server config kept in memory and in the "config" preferences file; one instance per process,
 * built on the application context so no activity is held.
 */
public class ConfigUtils {
    private static ConfigUtils instance;
    private final SharedPreferences preferences;
    private ConfigResponse config;

    private ConfigUtils(Context context) {
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigUtils(context.getApplicationContext());
        }
        return instance;
    }

    public ConfigResponse getConfig() {
        // Parsed from disk only once; later calls return the copy in memory. Null when nothing was
        // ever saved.
        if (config == null && preferences.contains("config")) {
            config = new Gson().fromJson(preferences.getString("config", null), ConfigResponse.class);
        }
        return config;
    }

    public void setConfig(ConfigResponse config) {
        // Memory is set first and the disk write is queued with apply, so getConfig sees the new
        // value at once.
        this.config = config;
        preferences.edit().putString("config", new Gson().toJson(config)).apply();
    }

    public boolean isValidAccess() {
        return preferences.getBoolean("valid_access", false);
    }

    public void setValidAccess(boolean validAccess) {
        preferences.edit().putBoolean("valid_access", validAccess).apply();
    }
}
