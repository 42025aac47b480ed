/*
 * Keeps the views of an episodes list screen (toolbar, title, RecyclerView, and loading and
 * not-found holders) as public final fields filled once by the constructor, with getRoot returning
 * the CoordinatorLayout root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityEpisodesBinding implements ViewBinding {
    public final com.cymetia.app.TargetHolder viewLoading;
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;
    public final CoordinatorLayout rootView;
    public final RecyclerView rvEpisodes;
    public final TextView textTitle;
    public final MaterialToolbar toolbar;

    /**
     * Each parameter has a distinct type, so a swapped argument is caught by the compiler. Nulls
     * are stored as given.
     */
    public ActivityEpisodesBinding(CoordinatorLayout rootView, TextView textTitle, RecyclerView rvEpisodes, MaterialToolbar toolbar, com.cymetia.app.TargetHolder viewLoading, com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.rvEpisodes = rvEpisodes;
        this.toolbar = toolbar;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
