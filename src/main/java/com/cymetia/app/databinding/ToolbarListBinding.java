package com.cymetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding implements ViewBinding {
    public final org.slf4j.impl.b contentState;
    public final com.google.firebase.messaging.m errorState;
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final MaterialToolbar toolbar;

    public ToolbarListBinding(CoordinatorLayout rootView, TextView titleText, RecyclerView recyclerView, MaterialToolbar toolbar, org.slf4j.impl.b contentState, com.google.firebase.messaging.m errorState) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.contentState = contentState;
        this.errorState = errorState;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
