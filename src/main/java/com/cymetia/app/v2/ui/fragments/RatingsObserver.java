package com.cymetia.app.v2.ui.fragments;

import androidx.lifecycle.Observer;

import com.cymetia.app.databinding.RelativeScrollLoadMoreListBinding;
import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.RatingListModel;
import com.cymetia.app.v2.data.responses.RatingResponse;
import com.cymetia.app.v2.ui.activities.ListItemListener;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.base.BaseFragment;

import java.util.List;

public final class RatingsObserver implements Observer {
    public final int action;
    public final RatingsFragment owner;

    public RatingsObserver(RatingsFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        RatingResponse response = (RatingResponse) obj;
        switch (action) {
            case 0:
                {
                    BaseFragment fragment = this.owner;
                    if (response.isSuccess()) {
                        List<RatingListModel> ratings = response.getRatings().getItems();
                        PaginationModel pagination = response.getPagination();
                        ((RelativeScrollLoadMoreListBinding) fragment.binding).recyclerView
                                .setAdapter(new MultiRowAdapter(3, new ListItemListener(fragment, 2), ratings));
                        ((RelativeScrollLoadMoreListBinding) fragment.binding).scrollView.scrollTo(0, 0);
                        ((RelativeScrollLoadMoreListBinding) fragment.binding).loadMoreItems
                                .setOnClickListener(new com.airbnb.lottie.network.d(fragment, 27));
                        ((RelativeScrollLoadMoreListBinding) fragment.binding).loadMoreItems
                                .setPagination(pagination.getPage(), pagination.getTotalPages());
                        fragment.viewManager.hideNotFound();
                    } else {
                        fragment.viewManager.showNotFound(response);
                    }
                    fragment.viewManager.hideLoading();
                    return;
                }
            default:
                {
                    RatingsFragment fragment = this.owner;
                    if (response.isSuccess()) {
                        fragment.page = 1;
                        fragment.loadRatings();
                        fragment.showSuccess(response.getMessage());
                        fragment.ratingsViewModel.ratingResponse.setValue(response);
                    } else {
                        fragment.showMessage(response.getMessage());
                    }
                    fragment.loadingDialog.dismiss();
                    return;
                }
        }
    }
}
