package com.cymetia.app.v2.ui.activities;

import android.os.Bundle;
import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.ToggleResponse;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

/**
 * Details actions run after the ad gate: 0/2 rate the title, 3 my list, 4 favorite; 1 a recommended title.
 */
public final class DetailsListener implements AdsCallback, ItemClickListener {
    public final DetailsActivity activity;
    public final int id;
    /**
     * Read only for id 1; onItemClick sets it before the ad is shown.
     */
    public PostListModel post;

    public DetailsListener(DetailsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onDismiss(View view) {
        // Ids 0 and 2 have no case of their own and fall to default, the comment dialog.
        switch (id) {
            case 1: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("key-post", post);
                activity.openActivity(bundle, DetailsActivity.class, false);
                return;
            }
            case 3:
                activity.loadingDialog.show();
                // The loading dialog stays up until DetailsObserver handles the toggle result: 7
                // for my list, 1 for favorite.
                ApiRepository.fetch(activity.detailsViewModel.repository.api.toggleMyList(activity.post.getId()),
                        ToggleResponse.class).observe(activity, new DetailsObserver(activity, 7));
                return;
            case 4:
                activity.loadingDialog.show();
                ApiRepository.fetch(activity.detailsViewModel.repository.api.toggleFavorite(activity.post.getId()),
                        ToggleResponse.class).observe(activity, new DetailsObserver(activity, 1));
                return;
            default:
                activity.showCommentDialog();
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        // A new listener per click carries the clicked item, so dismissing the ad opens that title
        // and not an earlier one.
        DetailsListener open = new DetailsListener(activity, 1);
        open.post = (PostListModel) item;
        activity.showAd(activity.adsSettings, open);
    }
}
