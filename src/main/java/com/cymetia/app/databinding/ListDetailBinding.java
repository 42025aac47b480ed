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
    public final com.cymetia.app.TargetHolder contentState;
    public final com.cymetia.app.databinding.LayoutNotFoundBinding errorState;
    public final NestedScrollView scrollView;
    public final TextView secondText;
    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView thirdText;
    public final UserBadgeBinding userCard;
    public final LoadMoreItemsLayout loadMoreItems;
    public final TextView titleText;

    public ListDetailBinding(RelativeLayout rootView, TextView titleText, UserBadgeBinding userBadge, LinearLayout contentLayout, LoadMoreItemsLayout loadMoreItems, RecyclerView recyclerView, NestedScrollView scrollView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, com.cymetia.app.TargetHolder contentState, com.cymetia.app.databinding.LayoutNotFoundBinding errorState) {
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
