package com.cymetia.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.tools.ShowOrHidePasswordEditText;

public final class PasswordEmailFormBinding implements ViewBinding {

    @NonNull
    public final EditText email;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView btnRegister;

    @NonNull
    public final TextView btnCreateAccount;

    @NonNull
    public final ShowOrHidePasswordEditText password;

    @NonNull
    public final EditText confirm;

    public PasswordEmailFormBinding(@NonNull FrameLayout root,
                                    @NonNull TextView titleText,
                                    @NonNull TextView subtitleText,
                                    @NonNull EditText emailField,
                                    @NonNull FrameLayout frame,
                                    @NonNull NestedScrollView scrollView,
                                    @NonNull ShowOrHidePasswordEditText passwordField,
                                    @NonNull EditText confirmField) {
        this.root = root;
        this.btnCreateAccount = titleText;
        this.btnRegister = subtitleText;
        this.email = emailField;
        this.frame = frame;
        this.scrollView = scrollView;
        this.password = passwordField;
        this.confirm = confirmField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
