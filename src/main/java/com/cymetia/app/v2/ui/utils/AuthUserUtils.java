package com.cymetia.app.v2.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cymetia.app.v2.data.models.UserModel;
import com.google.gson.Gson;

// The signed-in user and the API token
public class AuthUserUtils {
    private final SharedPreferences preferences;

    /**
     * The "auth_user" file is also read by UserSession, which parses the "user" key written here.
     */
    public AuthUserUtils(Context context) {
        preferences = context.getSharedPreferences("auth_user", Context.MODE_PRIVATE);
    }

    public void setUser(UserModel user) {
        preferences.edit().putString("user", new Gson().toJson(user)).apply();
    }

    public void setToken(String token) {
        preferences.edit().putString("token", token).apply();
    }

    public String getToken() {
        return preferences.getString("token", null);
    }

    /**
     * A missing or empty token counts as signed out; the stored user plays no part.
     */
    public boolean isLogged() {
        return !TextUtils.isEmpty(preferences.getString("token", null));
    }

    public void signOut() {
        // Removes both the user and the token.
        preferences.edit().clear().apply();
    }
}
