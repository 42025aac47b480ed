/*
 * Gathers a ranking screen's views into public final fields set once in the constructor. These
 * include a header with title, description and three stat texts, a period filter, a list with a
 * load-more control, loading and not-found holders, and a current-user card. getRoot hands back
 * the RelativeLayout root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

public final class FragmentUserRankingBinding implements ViewBinding {
    public final TextView textTitle;
    public final TextView statTotalActivities;
    public final TextView textDescription;
    public final LinearLayout layoutHeader;
    public final com.cymetia.app.TargetHolder viewLoading;
    public final com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound;
    public final NestedScrollView scrollView;
    public final TextView statTotalPoints;
    public final RelativeLayout rootView;
    public final RecyclerView rvItems;
    public final TextView statTotalUsers;
    /**
     * cardCurrentUser is typed UserBadgeBinding instead of a widget class, so access to the card
     * goes through that type's members.
     */
    public final UserBadgeBinding cardCurrentUser;
    public final LoadMoreItemsLayout loadMoreItems;
    public final TextView btnPeriodFilter;

    /**
     * btnPeriodFilter, statTotalActivities, statTotalPoints, statTotalUsers, textDescription and
     * textTitle are all TextView, so these six positions accept each other's arguments. For
     * example, passing statTotalPoints where statTotalUsers belongs compiles and binds the wrong
     * view.
     */
    public FragmentUserRankingBinding(RelativeLayout rootView, TextView btnPeriodFilter, UserBadgeBinding cardCurrentUser, LinearLayout layoutHeader, LoadMoreItemsLayout loadMoreItems, RecyclerView rvItems, NestedScrollView scrollView, TextView statTotalActivities, TextView statTotalPoints, TextView statTotalUsers, TextView textDescription, TextView textTitle, com.cymetia.app.TargetHolder viewLoading, com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.btnPeriodFilter = btnPeriodFilter;
        this.cardCurrentUser = cardCurrentUser;
        this.layoutHeader = layoutHeader;
        this.loadMoreItems = loadMoreItems;
        this.rvItems = rvItems;
        this.scrollView = scrollView;
        this.statTotalActivities = statTotalActivities;
        this.statTotalPoints = statTotalPoints;
        this.statTotalUsers = statTotalUsers;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
