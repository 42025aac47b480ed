package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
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

    public static ToolbarScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.activity_debug, parent, false);
        int id = R.id.btn_debug;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = R.id.text_device;
            TextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText != null) {
                id = R.id.text_error;
                TextView detailText = ViewBindings.findChildViewById(root, id);
                if (detailText != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
                    if (toolbar != null) {
                        return new ToolbarScreenBinding((CoordinatorLayout) root, titleText, subtitleText, detailText, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
