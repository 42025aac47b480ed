package com.cymetia.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.tools.ShowOrHidePasswordEditText;

public final class PasswordFormBinding implements ViewBinding {

    @NonNull
    public final EditText inputField;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShowOrHidePasswordEditText passwordField;

    public PasswordFormBinding(@NonNull FrameLayout root,
                               @NonNull TextView titleText,
                               @NonNull TextView subtitleText,
                               @NonNull FrameLayout frame,
                               @NonNull NestedScrollView scrollView,
                               @NonNull ShowOrHidePasswordEditText passwordField,
                               @NonNull EditText inputField) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frame = frame;
        this.scrollView = scrollView;
        this.passwordField = passwordField;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
