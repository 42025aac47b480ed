package com.cymetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarScreenBinding implements ViewBinding {
    public final TextView detailText;
    public final CoordinatorLayout rootView;
    public final TextView subtitleText;
    public final MaterialToolbar toolbar;
    public final TextView titleText;

    public ToolbarScreenBinding(CoordinatorLayout rootView, TextView titleText, TextView subtitleText, TextView detailText, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
