/*
 * Holds final references to the views of the explorer fragment. These are two RecyclerViews, a
 * NestedScrollView, the rating, type and year texts, the filter and container layouts, and the
 * loading and not-found parts. No inflate or bind method is shown here, so instances come only
 * from the public constructor, which stores each argument as given. getRoot() returns rootView,
 * which is a separate field from root even though both are ConstraintLayouts.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

public final class FragmentExplorerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Unlike textRatingBadge and textRatingLabel, this field is a FrameLayout rather than a
     * TextView, so text cannot be set on it directly.
     */
    @NonNull
    public final FrameLayout textRating;

    @NonNull
    public final TextView textType;

    @NonNull
    public final LinearLayout viewContainer;

    @NonNull
    public final LoadMoreItemsLayout loadMoreItems;

    @NonNull
    public final TextView textRatingLabel;

    @NonNull
    public final LinearLayout viewFilter;

    /**
     * This field is not what getRoot() returns. The constructor takes it separately from rootView,
     * and nothing here requires the two to be different objects.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView rvVideos;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView textRatingBadge;

    @NonNull
    public final TextView textYear;

    /**
     * Holds a TargetHolder wrapper rather than a plain View.
     */
    @NonNull
    public final com.cymetia.app.TargetHolder viewLoading;

    /**
     * A nested binding, so the not-found layout's own children are reached through it.
     */
    @NonNull
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;

    @NonNull
    public final RecyclerView rvCollection;

    /**
     * The parameter order differs from the field declaration order. Arguments of the same type sit
     * next to each other (rvCollection then rvVideos, five TextViews, two LinearLayouts), so
     * swapping two of them still compiles but binds the wrong views.
     */
    public FragmentExplorerBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LoadMoreItemsLayout loadMoreItems,
                                   @NonNull ConstraintLayout root,
                                   @NonNull RecyclerView rvCollection,
                                   @NonNull RecyclerView rvVideos,
                                   @NonNull NestedScrollView scrollView,
                                   @NonNull FrameLayout textRating,
                                   @NonNull TextView textRatingBadge,
                                   @NonNull TextView textRatingLabel,
                                   @NonNull TextView textType,
                                   @NonNull TextView textYear,
                                   @NonNull TextView tvCollection,
                                   @NonNull LinearLayout viewContainer,
                                   @NonNull LinearLayout viewFilter,
                                   @NonNull com.cymetia.app.TargetHolder viewLoading,
                                   @NonNull com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.loadMoreItems = loadMoreItems;
        this.root = root;
        this.rvCollection = rvCollection;
        this.rvVideos = rvVideos;
        this.scrollView = scrollView;
        this.textRating = textRating;
        this.textRatingBadge = textRatingBadge;
        this.textRatingLabel = textRatingLabel;
        this.textType = textType;
        this.textYear = textYear;
        this.tvCollection = tvCollection;
        this.viewContainer = viewContainer;
        this.viewFilter = viewFilter;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    /**
     * Returns rootView, not the root field.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
