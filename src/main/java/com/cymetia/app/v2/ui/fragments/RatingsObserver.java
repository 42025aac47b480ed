/*
 * Handles RatingResponse values for RatingsFragment, with action choosing the branch. With action
 * 0, a success fills the comments list, scrolls to the top and sets up load-more with the current
 * and total pages; a failure shows not-found. With any other action, a success resets the page to
 * 1, reloads, shows the message and publishes the response to the view model, and a failure shows
 * the message.
 */
package com.cymetia.app.v2.ui.fragments;

import androidx.lifecycle.Observer;

import com.cymetia.app.databinding.FragmentRatingsBinding;
import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.RatingListModel;
import com.cymetia.app.v2.data.responses.RatingResponse;
import com.cymetia.app.v2.ui.activities.ListItemListener;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;

import java.util.List;

public final class RatingsObserver implements Observer {
    public final int action;
    public final RatingsFragment owner;

    public RatingsObserver(RatingsFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Unchecked cast: the observed LiveData must carry RatingResponse.
        RatingResponse response = (RatingResponse) value;
        switch (action) {
            case 0:
                {
                    if (response.isSuccess()) {
                        // getItems gives the ratings of this page; pagination supplies the page
                        // and totalPages for the load-more control.
                        List<RatingListModel> ratings = response.getRatings().getItems();
                        PaginationModel pagination = response.getPagination();
                        ((FragmentRatingsBinding) owner.binding).rvComments
                                .setAdapter(new MultiRowAdapter(3, new ListItemListener(owner, 2), ratings));
                        ((FragmentRatingsBinding) owner.binding).scrollView.scrollTo(0, 0);
                        ((FragmentRatingsBinding) owner.binding).loadMoreItems
                                .setOnClickListener(new com.cymetia.app.SharedListener(owner, 27));
                        ((FragmentRatingsBinding) owner.binding).loadMoreItems
                                .setPagination(pagination.getPage(), pagination.getTotalPages());
                        owner.viewManager.hideNotFound();
                    } else {
                        owner.viewManager.showNotFound(response);
                    }
                    // Runs on both branches, so loading always stops once a response arrives.
                    owner.viewManager.hideLoading();
                    return;
                }
            default:
                {
                    if (response.isSuccess()) {
                        // The page is reset before loadRatings so the reload starts from the first
                        // page.
                        owner.page = 1;
                        owner.loadRatings();
                        owner.showSuccess(response.getMessage());
                        owner.ratingsViewModel.ratingResponse.setValue(response);
                    } else {
                        owner.showMessage(response.getMessage());
                    }
                    // Dismissed on both branches; loadingDialog must be non-null when this runs.
                    owner.loadingDialog.dismiss();
                    return;
                }
        }
    }
}
