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

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LoadMoreItemsLayout loadMoreItems;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final com.cymetia.app.TargetHolder viewLoading;

    @NonNull
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;

    @NonNull
    public final RecyclerView firstList;

    public FragmentExplorerBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LoadMoreItemsLayout loadMoreItems,
                                   @NonNull ConstraintLayout root,
                                   @NonNull RecyclerView firstList,
                                   @NonNull RecyclerView secondList,
                                   @NonNull NestedScrollView scrollView,
                                   @NonNull FrameLayout frame,
                                   @NonNull TextView titleText,
                                   @NonNull TextView subtitleText,
                                   @NonNull TextView labelText,
                                   @NonNull TextView valueText,
                                   @NonNull TextView footerText,
                                   @NonNull LinearLayout leftPanel,
                                   @NonNull LinearLayout rightPanel,
                                   @NonNull com.cymetia.app.TargetHolder viewLoading,
                                   @NonNull com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.loadMoreItems = loadMoreItems;
        this.root = root;
        this.firstList = firstList;
        this.secondList = secondList;
        this.scrollView = scrollView;
        this.frame = frame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
