/*
 * Holds final references to the genres fragment's views: a genre RecyclerView, a TargetHolder for
 * the loading view and a nested not-found binding. The constructor stores each argument unchanged,
 * and getRoot() returns the RelativeLayout root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentGenresBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvGenres;

    /**
     * Holds a TargetHolder wrapper, not a plain View.
     */
    @NonNull
    public final com.cymetia.app.TargetHolder viewLoading;

    @NonNull
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;

    public FragmentGenresBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RecyclerView rvGenres,
                                   @NonNull com.cymetia.app.TargetHolder viewLoading,
                                   @NonNull com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.rvGenres = rvGenres;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
