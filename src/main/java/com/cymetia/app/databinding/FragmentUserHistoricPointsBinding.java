package com.cymetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

public final class FragmentUserHistoricPointsBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final com.cymetia.app.TargetHolder contentState;
    public final com.cymetia.app.databinding.LayoutNotFoundBinding errorState;
    public final LoadMoreItemsLayout loadMoreItems;
    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentUserHistoricPointsBinding(RelativeLayout rootView, LoadMoreItemsLayout loadMoreItems, RecyclerView recyclerView, NestedScrollView scrollView, com.cymetia.app.TargetHolder contentState, com.cymetia.app.databinding.LayoutNotFoundBinding errorState) {
        this.rootView = rootView;
        this.loadMoreItems = loadMoreItems;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.contentState = contentState;
        this.errorState = errorState;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
