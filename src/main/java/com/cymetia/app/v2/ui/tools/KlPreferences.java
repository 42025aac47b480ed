package com.cymetia.app.v2.ui.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

// Playback position and duration saved per title/episode
public class KlPreferences {
    private final SharedPreferences preferences;

    public KlPreferences(Context context) {
        preferences = context.getSharedPreferences("kl_preferences", Context.MODE_PRIVATE);
    }

    public State getPreferencesState(String key) {
        // A missing key gives null, and Gson returns null for null input, so callers must handle a
        // null State.
        return new Gson().fromJson(preferences.getString(key, null), State.class);
    }

    public void setPreferencesState(State state, String key) {
        // apply writes to disk in the background, but this instance can read the new value at
        // once.
        preferences.edit().putString(key, new Gson().toJson(state)).apply();
    }

    public static class State {
        private final long position;
        private final long duration;

        public State(long position, long duration) {
            this.position = position;
            this.duration = duration;
        }

        public long getPosition() {
            return position;
        }

        public long getDuration() {
            return duration;
        }
    }
}
