/*
 * Holds final references to the views of the genre-type fragment. These are a video list inside a
 * NestedScrollView, a load-more widget, a TargetHolder around the loading view and a nested
 * not-found binding. The constructor stores each argument as given, and getRoot() returns the top
 * RelativeLayout.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

public final class FragmentGenreTypeBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LoadMoreItemsLayout loadMoreItems;

    @NonNull
    public final RecyclerView rvVideos;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Holds a TargetHolder wrapper rather than the loading view itself.
     */
    @NonNull
    public final com.cymetia.app.TargetHolder viewLoading;

    @NonNull
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;

    /**
     * Arguments are stored in the order given. rootView must be the layout's top view, because
     * getRoot() exposes it to whoever attaches this binding.
     */
    public FragmentGenreTypeBinding(@NonNull RelativeLayout rootView,
                                         @NonNull LoadMoreItemsLayout loadMoreItems,
                                         @NonNull RecyclerView rvVideos,
                                         @NonNull NestedScrollView scrollView,
                                         @NonNull com.cymetia.app.TargetHolder viewLoading,
                                         @NonNull com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.loadMoreItems = loadMoreItems;
        this.rvVideos = rvVideos;
        this.scrollView = scrollView;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    /**
     * Returns rootView, the RelativeLayout passed first to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
