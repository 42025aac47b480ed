/*
 * Holds direct references to the views of the activity_debug layout so callers reach them through
 * fields instead of repeated lookups. The static inflate method builds the view tree, resolves
 * each required child by id and hands them to the constructor, and getRoot then returns the
 * CoordinatorLayout at the top of that tree.
 */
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

public final class ActivityDebugBinding implements ViewBinding {
    public final TextView textError;
    public final CoordinatorLayout rootView;
    public final TextView textDevice;
    public final MaterialToolbar toolbar;
    public final TextView btnDebug;

    /**
     * Arguments are positional, and btnDebug, textDevice and textError share the TextView type, so
     * swapping two of them still compiles and binds the wrong view.
     */
    public ActivityDebugBinding(CoordinatorLayout rootView, TextView btnDebug, TextView textDevice, TextView textError, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnDebug = btnDebug;
        this.textDevice = textDevice;
        this.textError = textError;
        this.toolbar = toolbar;
    }

    public static ActivityDebugBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout parameters and the caller must
        // add the returned root itself.
        View root = inflater.inflate(R.layout.activity_debug, parent, false);
        // id is reassigned before each lookup, so when the chain stops at a missing view it still
        // holds that view's id for the error message.
        int id = R.id.btn_debug;
        TextView btnDebug = ViewBindings.findChildViewById(root, id);
        if (btnDebug != null) {
            id = R.id.text_device;
            TextView textDevice = ViewBindings.findChildViewById(root, id);
            if (textDevice != null) {
                id = R.id.text_error;
                TextView textError = ViewBindings.findChildViewById(root, id);
                if (textError != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
                    if (toolbar != null) {
                        return new ActivityDebugBinding((CoordinatorLayout) root, btnDebug, textDevice, textError, toolbar);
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
