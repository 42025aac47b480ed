/*
 * Holds final references to the login fragment's views. These are the username field, a
 * ShowOrHidePasswordEditText for the password, the login and create-account TextViews, and a
 * NestedScrollView named googleLogin. The constructor stores each argument as given, and getRoot()
 * returns the FrameLayout held in root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.tools.ShowOrHidePasswordEditText;

public final class FragmentLoginBinding implements ViewBinding {

    @NonNull
    public final EditText username;

    /**
     * Both frame and root are FrameLayouts; only root is exposed by getRoot().
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final FrameLayout root;

    /**
     * Despite the name, this field is typed as a NestedScrollView, so it can only be used as one.
     */
    @NonNull
    public final NestedScrollView googleLogin;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView btnCreateAccount;

    @NonNull
    public final ShowOrHidePasswordEditText password;

    /**
     * btnCreateAccount and btnLogin are adjacent TextViews, and frame follows root's type. Swapped
     * arguments still compile but bind the wrong views.
     */
    public FragmentLoginBinding(@NonNull FrameLayout root,
                               @NonNull TextView btnCreateAccount,
                               @NonNull TextView btnLogin,
                               @NonNull FrameLayout frame,
                               @NonNull NestedScrollView googleLogin,
                               @NonNull ShowOrHidePasswordEditText password,
                               @NonNull EditText username) {
        this.root = root;
        this.btnCreateAccount = btnCreateAccount;
        this.btnLogin = btnLogin;
        this.frame = frame;
        this.googleLogin = googleLogin;
        this.password = password;
        this.username = username;
    }

    /**
     * Returns the root field; this class has no rootView field.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
