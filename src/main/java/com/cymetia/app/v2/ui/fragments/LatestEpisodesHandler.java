/*
 * Routes clicks from HomeFragment's lists by type. Type 0 opens a home message link. Type 1 shows
 * an ad carrying the clicked episode. Any other type opens a banner post's URL directly or shows
 * an ad carrying the post. When used as an ad callback, dismissal opens ListActivity in
 * latest-episodes mode.
 */
package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.R;
import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.data.models.HomeMessageModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.utils.AppUtils;
import com.cymetia.app.AfterAdCallback;

public final class LatestEpisodesHandler implements ItemClickListener,
        AdsCallback {

    /**
     * Fixed at construction; it picks the branch in onItemClick and is ignored by onDismiss.
     */
    public final int type;
    public final HomeFragment owner;

    public LatestEpisodesHandler(HomeFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // br.zenvofen.androidutils.v2.ads.utils.AdsCallback
    public void onDismiss(View view) {
        Bundle bundle = new Bundle();
        // The title and the latest-episodes flag travel as extras to ListActivity, started through
        // owner.openActivity.
        bundle.putString("key-list-title", owner.getString(R.string.latest_episodes));
        bundle.putBoolean("key-list-last-eps", true);
        owner.openActivity(bundle, ListActivity.class);
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public void onItemClick(Object item, int position) {
        switch (this.type) {
            case 0:
                AppUtils.startApplicationUrl(this.owner.requireActivity(), ((HomeMessageModel) item).getLink());
                break;
            case 1:
                EpisodeModel episodeModel = (EpisodeModel) item;
                owner.showAd(owner.adsSettings,
                        new AfterAdCallback(24, owner, episodeModel));
                break;
            default:
                PostListModel postListModel = (PostListModel) item;
                // Banner posts skip the ad and open their URL; every other post goes through
                // showAd with selector 25.
                if (postListModel.getType().getName().equals("BANNER")) {
                    AppUtils.startApplicationUrl(owner.requireActivity(), postListModel.getType().getUrl());
                } else {
                    owner.showAd(owner.adsSettings,
                            new AfterAdCallback(25, owner, postListModel));
                }
                break;
        }
    }

}
