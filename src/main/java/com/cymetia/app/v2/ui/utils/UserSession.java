package com.cymetia.app.v2.ui.utils;

import android.content.Context;

import com.cymetia.app.v2.data.models.UserModel;
import com.google.gson.Gson;

// Key of the signed-in user for data kept per user on the device
public class UserSession {
    public static String getUserKey(Context context) {
        UserModel user = new Gson().fromJson(context.getSharedPreferences("auth_user", Context.MODE_PRIVATE).getString("user", null), UserModel.class);
        // "guest" when no user is saved or it has no username, so data kept while signed out goes
        // under one shared key.
        return user == null || user.getUsername() == null ? "guest" : user.getUsername();
    }
}
