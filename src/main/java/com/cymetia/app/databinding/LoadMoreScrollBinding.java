package com.cymetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

public final class LoadMoreScrollBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final org.slf4j.impl.b contentState;
    public final com.google.firebase.messaging.m errorState;
    public final LoadMoreItemsLayout loadMoreItems;
    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;

    public LoadMoreScrollBinding(RelativeLayout rootView, LoadMoreItemsLayout loadMoreItems, RecyclerView recyclerView, NestedScrollView scrollView, org.slf4j.impl.b contentState, com.google.firebase.messaging.m errorState) {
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
