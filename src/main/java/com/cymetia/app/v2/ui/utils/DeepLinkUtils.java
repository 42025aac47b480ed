package com.cymetia.app.v2.ui.utils;

import android.app.Activity;
import android.net.Uri;

// Key of the shared link that opened the app (https://host/l/KEY)
public class DeepLinkUtils {
    public String getLinkKey(Activity activity) {
        Uri data = activity.getIntent().getData();
        // Null when the app was opened without a data uri.
        return data == null ? null : data.getLastPathSegment();
    }
}
