package com.cymetia.app.v2.ui.activities;

import android.os.Bundle;

import com.cymetia.app.v2.data.models.RatingListModel;
import com.cymetia.app.v2.data.models.WatchingListModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.RatingResponse;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.fragments.HomeFragment;
import com.cymetia.app.v2.ui.fragments.ListWatchingFragment;
import com.cymetia.app.v2.ui.fragments.RatingsFragment;
import com.cymetia.app.v2.ui.fragments.RatingsObserver;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

/**
 * Rows of the comments (0 details, 2 ratings list) and of the continue-watching lists (1 home, 3 full list).
 */
public final class ListItemListener implements ItemClickListener {
    /**
     * owner's type follows kind: 0 DetailsActivity, 1 HomeFragment, 2 RatingsFragment, 3
     * ListWatchingFragment; any other pairing throws ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public ListItemListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(Object item, int position) {
        Bundle bundle = new Bundle();
        if (kind == 0 || kind == 2) {
            // the author's profile
            RatingListModel rating = (RatingListModel) item;
            bundle.putLong("key-user-vip-id", rating.getUserId());
            bundle.putString("key-user-title", rating.getUsername());
            // Details opens through the activity with false passed; the ratings list uses the
            // fragment's own openActivity.
            if (kind == 0) {
                ((DetailsActivity) owner).openActivity(bundle, UserDetailsActivity.class, false);
            } else {
                ((BaseFragment) owner).openActivity(bundle, UserDetailsActivity.class);
            }
            return;
        }
        // Kinds 1 and 3 open the details of the watched post.
        bundle.putSerializable("key-post", ((WatchingListModel) item).getPost());
        ((BaseFragment) owner).openActivity(bundle, DetailsActivity.class);
    }

    @Override
    public void onDeleteClick(Object item, int position) {
        switch (kind) {
            case 0: {
                DetailsActivity activity = (DetailsActivity) owner;
                activity.loadingDialog.show();
                // Rating deletes go to the server behind the loading dialog; DetailsObserver 4
                // handles the result.
                ApiRepository.fetch(activity.detailsViewModel.repository.api.deleteRating(((RatingListModel) item).getId()),
                        RatingResponse.class).observe(activity, new DetailsObserver(activity, 4));
                return;
            }
            case 2: {
                RatingsFragment fragment = (RatingsFragment) owner;
                fragment.loadingDialog.show();
                ApiRepository.fetch(fragment.ratingsViewModel.repository.api.deleteRating(((RatingListModel) item).getId()),
                        RatingResponse.class).observe(fragment.getViewLifecycleOwner(), new RatingsObserver(fragment, 1));
                return;
            }
            // Watching entries are removed through the view model by id, with no loading dialog.
            case 1:
                ((HomeFragment) owner).watchingListViewModel.deleteById(((WatchingListModel) item).getId());
                return;
            // Kind 3 and any unlisted kind land here.
            default:
                ((ListWatchingFragment) owner).listWatchingViewModel.deleteById(((WatchingListModel) item).getId());
        }
    }
}
