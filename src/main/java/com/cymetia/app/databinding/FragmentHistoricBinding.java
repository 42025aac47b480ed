/*
 * Holds final references to the historic fragment's views: a video RecyclerView, a TargetHolder
 * for the loading view and a nested not-found binding. The constructor stores the four arguments,
 * and getRoot() returns the RelativeLayout root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHistoricBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rvVideos;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds a TargetHolder wrapper, not the raw loading view.
     */
    @NonNull
    public final com.cymetia.app.TargetHolder viewLoading;

    @NonNull
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;

    /**
     * The parameter order (root, list, loading, not-found) differs from the field declaration
     * order, but each argument has a distinct type, so a mix-up does not compile.
     */
    public FragmentHistoricBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RecyclerView rvVideos,
                                        @NonNull com.cymetia.app.TargetHolder viewLoading,
                                        @NonNull com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.rvVideos = rvVideos;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
