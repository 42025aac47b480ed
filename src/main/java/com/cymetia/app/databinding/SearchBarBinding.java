package com.cymetia.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final VideosSectionBinding contentLayout;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final com.cymetia.app.TargetHolder viewLoading;

    @NonNull
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;

    public SearchBarBinding(@NonNull RelativeLayout root,
                            @NonNull ImageButton backButton,
                            @NonNull EditText searchField,
                            @NonNull VideosSectionBinding contentLayout,
                            @NonNull TextView titleText,
                            @NonNull com.cymetia.app.TargetHolder viewLoading,
                            @NonNull com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.root = root;
        this.backButton = backButton;
        this.searchField = searchField;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
