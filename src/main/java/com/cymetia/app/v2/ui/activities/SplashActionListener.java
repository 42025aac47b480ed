/*
 * Handles the splash screen's follow-up actions, with the action chosen by an integer. As a dialog
 * button listener it either opens a fixed URL and closes the splash, or restarts the splash. As a
 * task completion listener it signs out of Firebase and then out of the app's own auth store
 * before moving on to the main activity.
 */
package com.cymetia.app.v2.ui.activities;

import com.cymetia.app.v2.ui.utils.AppUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Listener das ações do diálogo de erro e do logout da SplashActivity.
 */
public final class SplashActionListener implements com.shashank.sony.fancydialoglib.FancyAlertDialogListener, OnCompleteListener {

    /**
     * Only OnClick reads this value. 0 opens the URL, and any other value restarts the splash. The
     * observer builds this class with 0, 1 and 2.
     */
    private final int actionType;
    private final SplashActivity activity;

    public SplashActionListener(SplashActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void OnClick() {
        SplashActivity splash = activity;
        switch (actionType) {

            case 0: {
                // Open help page
                AppUtils.startApplicationUrl(splash, "http://app.example/ajuda");
                // Finishing removes the splash from the back stack, so it does not stay under the
                // page that was opened.
                splash.finish();
                break;
            }

            default: {
                // This branch handles every value other than 0, such as 1 from the error dialog's
                // restart button.
                splash.restart();
                break;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        SplashActivity splash = activity;
        FirebaseAuth.getInstance().signOut();
        splash.authUtils.signOut();
        splash.openMainActivity();
    }
}
