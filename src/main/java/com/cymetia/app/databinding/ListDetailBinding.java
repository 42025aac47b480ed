package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

public final class ListDetailBinding implements ViewBinding {
    public final TextView fifthText;
    public final TextView firstText;
    public final TextView fourthText;
    public final LinearLayout contentLayout;
    public final org.slf4j.impl.b contentState;
    public final com.google.firebase.messaging.m errorState;
    public final NestedScrollView scrollView;
    public final TextView secondText;
    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView thirdText;
    public final UserBadgeBinding userCard;
    public final LoadMoreItemsLayout loadMoreItems;
    public final TextView titleText;

    public ListDetailBinding(RelativeLayout rootView, TextView titleText, UserBadgeBinding userBadge, LinearLayout contentLayout, LoadMoreItemsLayout loadMoreItems, RecyclerView recyclerView, NestedScrollView scrollView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, org.slf4j.impl.b contentState, com.google.firebase.messaging.m errorState) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.userCard = userBadge;
        this.contentLayout = contentLayout;
        this.loadMoreItems = loadMoreItems;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.contentState = contentState;
        this.errorState = errorState;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
