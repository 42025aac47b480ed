/*
 * Holds final references to the Google sign-in fragment's views. These are a GoogleSignInButton,
 * the FrameLayout around it and a LinearLayout named googleLogin. The constructor stores each
 * argument as given, and getRoot() returns rootView.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.shobhitpuri.custombuttons.GoogleSignInButton;

public final class FragmentGoogleAuthBinding implements ViewBinding {

    /**
     * Both this field and rootView are FrameLayouts, so the constructor's order (rootView, button,
     * buttonContainer, googleLogin) decides which is which.
     */
    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout googleLogin;

    @NonNull
    public final GoogleSignInButton btnGoogleLogin;

    public FragmentGoogleAuthBinding(@NonNull FrameLayout rootView,
                               @NonNull GoogleSignInButton btnGoogleLogin,
                               @NonNull FrameLayout buttonContainer,
                               @NonNull LinearLayout googleLogin) {
        this.rootView = rootView;
        this.btnGoogleLogin = btnGoogleLogin;
        this.buttonContainer = buttonContainer;
        this.googleLogin = googleLogin;
    }

    /**
     * Returns rootView rather than buttonContainer, even though both share the same type.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
