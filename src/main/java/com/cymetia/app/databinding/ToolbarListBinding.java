package com.cymetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding implements ViewBinding {
    public final com.cymetia.app.TargetHolder contentState;
    public final com.cymetia.app.databinding.LayoutNotFoundBinding errorState;
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final MaterialToolbar toolbar;

    public ToolbarListBinding(CoordinatorLayout rootView, TextView titleText, RecyclerView recyclerView, MaterialToolbar toolbar, com.cymetia.app.TargetHolder contentState, com.cymetia.app.databinding.LayoutNotFoundBinding errorState) {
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
