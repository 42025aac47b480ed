/*
 * Handles the back button for GlobalMessageActivity. It first steps back through the web view's
 * own history, and only when that history is empty and the message model is cancelable does it
 * leave the screen. A non-cancelable message with no history ignores back.
 */
package com.cymetia.app.v2.ui.activities;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.cymetia.app.MainActivity;
import com.cymetia.app.databinding.ActivityGlobalMessageBinding;

public final class BackPressCallback extends OnBackPressedCallback {
    public final GlobalMessageActivity activity;

    public BackPressCallback(GlobalMessageActivity activity) {
        // Passing true creates the callback enabled, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (((ActivityGlobalMessageBinding)activity.binding).webView.canGoBack())
            ((ActivityGlobalMessageBinding)activity.binding).webView.goBack();
        else if (activity.model.isCancelable()) {
            // When the launch intent set key-from-splash, MainActivity is opened with the same
            // key-post-key value instead of simply finishing.
            if (activity.getIntent().getBooleanExtra("key-from-splash", false)) {
                final Bundle bundle = new Bundle();
                bundle.putString("key-post-key", activity.getIntent().getStringExtra("key-post-key"));
                activity.openActivity(bundle, MainActivity.class, true);
            } else
                activity.finish();
        }
    }
}
