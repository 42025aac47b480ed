package com.cymetia.app.v2.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cymetia.app.v2.data.models.PostListModel;
import com.google.gson.Gson;

// The title being watched (details screen -> player)
public class PostUtils {
    /**
     * The title travels through preferences rather than the intent; getCurrent returns the last
     * one set, until another replaces it.
     */
    private static PostUtils instance;
    private final SharedPreferences preferences;

    private PostUtils(Context context) {
        preferences = context.getSharedPreferences("post", Context.MODE_PRIVATE);
    }

    public static synchronized PostUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PostUtils(context.getApplicationContext());
        }
        return instance;
    }

    public void setCurrent(PostListModel post) {
        preferences.edit().putString("current", new Gson().toJson(post)).apply();
    }

    public PostListModel getCurrent() {
        // Null when nothing was set yet, since Gson returns null for null input; CastViewModel
        // relies on this.
        return new Gson().fromJson(preferences.getString("current", null), PostListModel.class);
    }
}
