package com.cymetia.app.v2.ui.utils;

import android.content.Context;

// The "don't warn me again" flag of the no-connection alert
public class NetworkUtils {
    /**
     * Kept in the "network" preferences file; false until the user checks it.
     */
    public static void setTermsNoAlertMessage(Context context, boolean checked) {
        context.getSharedPreferences("network", Context.MODE_PRIVATE).edit().putBoolean("terms_no_alert", checked).apply();
    }

    public static boolean isTermsNoAlertMessageChecked(Context context) {
        return context.getSharedPreferences("network", Context.MODE_PRIVATE).getBoolean("terms_no_alert", false);
    }
}
