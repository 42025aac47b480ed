package com.cymetia.app.v2.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

// Login saved by the former username/password sign-in (OldUserModel)
public class UserUtils {
    private static UserUtils instance;
    private final SharedPreferences preferences;

    private UserUtils(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static synchronized UserUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UserUtils(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isLogged() {
        // Only checks that the "user" key exists in the "user" file; its value is never read here.
        return preferences.contains("user");
    }

    public void clean() {
        // Clears the whole "user" file.
        preferences.edit().clear().apply();
    }
}
