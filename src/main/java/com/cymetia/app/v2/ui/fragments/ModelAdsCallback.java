package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.cymetia.app.AfterAdCallback;

// Runs after the ad: 9 = an episode of EpisodeListFragment played, 10 = a post of PostListModeFragment opened
public final class ModelAdsCallback implements AdsCallback {
    public final int action;
    public final Object owner;
    public final Object model;

    public ModelAdsCallback(int action, Object owner, Object model) {
        this.action = action;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onDismiss(View view) {
        // Actions other than 9 and 10 do nothing.
        switch (action) {
            case 9:
                // For action 9 the owner is an EpisodeItemListener, and that listener's own owner
                // plays the episode.
                AfterAdCallback.playEpisode(((EpisodeItemListener) owner).owner, (EpisodeModel) model);
                break;
            case 10: {
                Bundle bundle = new Bundle();
                // The post travels as a Serializable under "key-post".
                bundle.putSerializable("key-post", (PostListModel) model);
                ((PostListModeFragment) owner).openActivity(bundle, DetailsActivity.class);
                break;
            }
        }
    }
}
