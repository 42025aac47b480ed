/*
 * Receives the splash screen's three asynchronous results and turns each into the next step of
 * startup. The value given at construction fixes which result the instance expects: config, login
 * or token validation. A successful config is stored on the activity. The flow then branches: a
 * forced update or a global message opens GlobalMessageActivity, otherwise login starts (after a
 * notification permission check on newer Android). A successful login stores the user and token
 * and starts validation. A successful validation opens the main activity or shows an alert first.
 * A failed validation shows a toast and signs out. All state is read and written through the
 * SplashActivity's public fields.
 */
package com.cymetia.app.v2.ui.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.cymetia.R;
import com.cymetia.app.databinding.ActivitySplashBinding;
import com.cymetia.app.databinding.MessageLayoutBinding;
import com.cymetia.app.v2.data.responses.AuthValidateResponse;
import com.cymetia.app.v2.data.responses.ConfigResponse;
import com.cymetia.app.v2.data.responses.UserResponse;
import com.cymetia.app.v2.ui.dialogs.MessageDialog;
import com.cymetia.app.v2.ui.utils.DeepLinkUtils;
import com.cymetia.app.v2.ui.utils.UserUtils;
import com.cymetia.app.v2.ui.widgets.FancyAlertDialogBuilder;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Observer das respostas recebidas pela SplashActivity.
 */
public final class SplashResponseObserver implements Observer {

    /**
     * 0 means config, 1 means login, and any other value means validation. The value must match
     * what the observed source emits, because the casts in onChanged are unchecked and a mismatch
     * throws ClassCastException.
     */
    private final int callbackType;
    private final SplashActivity activity;

    public SplashResponseObserver(SplashActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (callbackType) {
            case 0:
                loadConfigResponse((ConfigResponse) object);
                break;
            case 1:
                loadAuthResponse((UserResponse) object);
                break;
            default:
                loadUserValidate((AuthValidateResponse) object);
                break;
        }
    }

    /**
     * Whichever branch runs, onConfigChecked is called at the end. This includes the branch that
     * opens GlobalMessageActivity and the one that requests permission.
     */
    private void loadConfigResponse(ConfigResponse response) {
        SplashActivity splash = activity;
        if (response.isSuccess()) {

            Bundle bundle;
            boolean isForceUpdateEnabled;
            boolean isGlobalMessageEnabled;

            // The config must be stored before the flags below are read, because they are read
            // back through getConfig() rather than from the response itself.
            splash.configUtils.setConfig(response);
            splash.configUtils.setValidAccess(response.isAppAccessEnable());

            // Create bundle

            bundle = new Bundle();

            // Get post key

            String key = new DeepLinkUtils().getLinkKey(splash);
            // TextUtils.isEmpty is true for both null and "", so the key goes into the bundle only
            // when the deep link actually produced one.
            if (!TextUtils.isEmpty(key)) {
                bundle.putString("key-post-key", key);
            }

            // Check update and message

            isForceUpdateEnabled = splash.configUtils.getConfig().isAppForceUpdateEnable();
            isGlobalMessageEnabled = splash.configUtils.getConfig().isAppGlobalMessageEnable();

            // The forced update is checked first. If both flags are true, only the update message
            // is shown and the global message is skipped.
            if (isForceUpdateEnabled) {

                // Open global message activity (update enable)

                bundle.putBoolean("key-from-splash", true);
                bundle.putSerializable("key-global-message", splash.configUtils.getConfig().getForceUpdateMessage());
                splash.openActivity(bundle, GlobalMessageActivity.class, true);

            } else if (isGlobalMessageEnabled) {

                // Open global message activity

                bundle.putBoolean("key-from-splash", true);
                bundle.putSerializable("key-global-message", splash.configUtils.getConfig().getGlobalMessage());
                splash.openActivity(bundle, GlobalMessageActivity.class, true);

            } else {
                // Android 13 (API 33) made POST_NOTIFICATIONS a runtime permission. Older versions
                // grant it at install time, so they go straight to login.
                if (Build.VERSION.SDK_INT >= 33) {
                    boolean notificationsAllowed =
                            ContextCompat.checkSelfPermission(splash, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
                    if (notificationsAllowed) {
                        splash.loginAndVerify();
                    } else {
                        // If the permission is not yet granted, nothing here starts the login. The
                        // permission result comes back to the activity tagged with request code
                        // 123.
                        ActivityCompat.requestPermissions(splash, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                123);
                    }
                } else {
                    splash.loginAndVerify();
                }
            }

        } else {

            // Config error

            FancyAlertDialogBuilder alertDialog = new FancyAlertDialogBuilder(splash);
            alertDialog.title = splash.getString(R.string.splash_error_title);
            alertDialog.setBackgroundColor(R.color.red);
            alertDialog.message = splash.getString(R.string.splash_error_message);
            alertDialog.negativeText = "Reiniciar";
            alertDialog.positiveText = "Ver Dicas";
            alertDialog.style = 2;
            alertDialog.cancelable = false;
            alertDialog.positiveListener = new SplashActionListener(splash, 0);
            alertDialog.negativeListener = new SplashActionListener(splash, 1);

            // The created dialog is kept on the activity's errorDialog field before it is shown.
            splash.errorDialog = alertDialog.create();
            ((Dialog) splash.errorDialog.dialog).show();

            ((ActivitySplashBinding) splash.binding).progressBar.setVisibility(View.GONE);
        }

        splash.onConfigChecked();
    }

    private void loadAuthResponse(UserResponse response) {
        SplashActivity splash = activity;
        if (response.isSuccess()) {
            // The user and token are stored, and the cached user data is cleaned, before
            // validateAuthToken runs.
            splash.authUtils.setUser(response.getUser());
            splash.authUtils.setToken(response.getToken());
            UserUtils.getInstance(splash).clean();
            splash.validateAuthToken();
        } else {
            // On failure the only action is a toast, and this method starts no further navigation.
            FancyToast.makeText(splash, response.getMessage(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        }
    }

    private void loadUserValidate(AuthValidateResponse response) {
        SplashActivity splash = activity;
        MessageDialog dialog;

        if (response.isSuccess()) {
            // When the server asks for a login alert, the alert dialog is shown instead of opening
            // the main activity right away. The progress bar is hidden while the dialog is open.
            if (response.isAlertLoginEnable()) {

                dialog = MessageDialog.newInstance(response.getAlertLoginMessage());
                dialog.onActionClickListener = new ActionClickListener(4, splash, dialog);
                // show() only queues a fragment transaction. Running the pending transactions
                // right after it creates the dialog's view, so its binding exists before btnClose
                // gets the same listener as the action button.
                dialog.show(splash.getSupportFragmentManager(), "AppMessageDialogFragment");
                // closing the alert goes on as its action does
                splash.getSupportFragmentManager().executePendingTransactions();
                ((MessageLayoutBinding) dialog.binding).btnClose.setOnClickListener(dialog.onActionClickListener);

                ((ActivitySplashBinding) splash.binding).progressBar.setVisibility(View.INVISIBLE);
            } else {
                splash.openMainActivity();
            }
        } else {
            FancyToast.makeText(splash, response.getMessage(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            // Uses the sign-out path of the listener. Its onComplete ignores both the task and the
            // action type, so null and 2 have no effect on what it does.
            new SplashActionListener(splash, 2).onComplete(null);
        }
    }
}
