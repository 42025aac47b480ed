/*
 * Holds a paged list screen's views as public final fields. The set is the same as in
 * FragmentRequestsBinding except that the RecyclerView field is named rvItems instead of rvVideos,
 * so code written against one does not compile against the other.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

public final class FragmentUserHistoricPointsBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final com.cymetia.app.TargetHolder viewLoading;
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;
    public final LoadMoreItemsLayout loadMoreItems;
    public final RelativeLayout rootView;
    public final RecyclerView rvItems;

    /**
     * Distinct parameter types make a misordered call a compile error; each reference is stored
     * unchanged.
     */
    public FragmentUserHistoricPointsBinding(RelativeLayout rootView, LoadMoreItemsLayout loadMoreItems, RecyclerView rvItems, NestedScrollView scrollView, com.cymetia.app.TargetHolder viewLoading, com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.loadMoreItems = loadMoreItems;
        this.rvItems = rvItems;
        this.scrollView = scrollView;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
