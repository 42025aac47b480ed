/*
 * Holds typed references to the views of the episodes fragment layout and builds them from a
 * freshly inflated layout. inflate() inflates R.layout.fragment_episodes without attaching it,
 * then looks up four required children in a fixed order. It wraps the loading view in a
 * TargetHolder and binds the not-found view through its own nested binding. If any lookup returns
 * null, it stops at that point and throws a NullPointerException naming the first absent id. All
 * fields are final and set once by the constructor, and getRoot() hands back the top
 * RelativeLayout.
 */
package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

public final class FragmentEpisodesBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LoadMoreItemsLayout loadMoreItems;

    @NonNull
    public final RecyclerView rvEpisodes;

    /**
     * Holds a TargetHolder built around the view_loading RelativeLayout, not the raw view itself.
     */
    @NonNull
    public final com.cymetia.app.TargetHolder viewLoading;

    /**
     * A nested binding over the view_not_found subtree, so its children are reached through this
     * object rather than through fields here.
     */
    @NonNull
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;

    public FragmentEpisodesBinding(@NonNull RelativeLayout rootView,
                                   @NonNull LoadMoreItemsLayout loadMoreItems,
                                   @NonNull RecyclerView rvEpisodes,
                                   @NonNull com.cymetia.app.TargetHolder viewLoading,
                                   @NonNull com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.loadMoreItems = loadMoreItems;
        this.rvEpisodes = rvEpisodes;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Passing false for attachToRoot means viewGroup only supplies layout parameters, so the
        // caller must add getRoot() to a parent itself.
        View view = layoutInflater.inflate(R.layout.fragment_episodes, viewGroup, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.load_more_items;
        // The lookups nest so that each one runs only after the previous one succeeded. missingId
        // is advanced before every lookup, so on failure it names exactly the view that was
        // absent.
        LoadMoreItemsLayout loadMoreItems = ViewBindings.findChildViewById(view, R.id.load_more_items);
        if (loadMoreItems != null) {
            missingId = R.id.rv_episodes;
            RecyclerView rvEpisodes = ViewBindings.findChildViewById(view, R.id.rv_episodes);
            if (rvEpisodes != null) {
                missingId = R.id.view_loading;
                View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                if (loadingView != null) {
                    // The found view is cast to RelativeLayout, so a different view type under
                    // view_loading throws ClassCastException instead of the missing-view
                    // exception. The 22 is passed through unchanged.
                    com.cymetia.app.TargetHolder viewLoading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                    missingId = R.id.view_not_found;
                    View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                    if (notFoundView != null) {
                        com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                        // The inflated root is cast to RelativeLayout in the same way, and it
                        // becomes the rootView that getRoot() returns.
                        return new FragmentEpisodesBinding((RelativeLayout) view, loadMoreItems, rvEpisodes, viewLoading, viewNotFound);
                    }
                }
            }
        }
        // Example: if load_more_items and rv_episodes are found but view_loading is not, missingId
        // holds R.id.view_loading, and the message ends with that id's full resource name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
