package com.cymetia.app.v2.ui.tools;

import android.content.Context;
import android.content.SharedPreferences;

// Subtitle style chosen in the player settings
public class SubtitlePrefs {
    private final SharedPreferences preferences;

    public SubtitlePrefs(Context context) {
        preferences = context.getSharedPreferences("subtitle_prefs", Context.MODE_PRIVATE);
    }

    public int getSizeSp() {
        // Defaults to 24 sp when never set.
        return preferences.getInt("size", 24);
    }

    public void setSizeSp(int size) {
        preferences.edit().putInt("size", size).apply();
    }

    public int getColor() {
        return preferences.getInt("color", 0xFFFFEB3B);
    }

    public boolean isBackground() {
        return preferences.getBoolean("background", false);
    }

    public void setBackground(boolean background) {
        preferences.edit().putBoolean("background", background).apply();
    }

    public int getDefaultMode() {
        // Defaults to 0; the meaning of each number is up to callers.
        return preferences.getInt("default_mode", 0);
    }

    public void setDefaultMode(int mode) {
        preferences.edit().putInt("default_mode", mode).apply();
    }

    public String getAudioLang() {
        // null when no audio language is stored.
        return preferences.getString("audio_lang", null);
    }
}
