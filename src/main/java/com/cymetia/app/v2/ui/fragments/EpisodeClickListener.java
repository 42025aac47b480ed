/*
 * Routes clicks in TypeListFragment's episode list. An item click first goes through the
 * fragment's ad flow, with the episode handed to an AfterAdCallback. An overview click shows the
 * episode's overview text directly, with no ad.
 */
package com.cymetia.app.v2.ui.fragments;

import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.AfterAdCallback;

public final class EpisodeClickListener implements ItemClickListener {
    public final TypeListFragment fragment;

    public EpisodeClickListener(TypeListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onItemClick(Object item, int position) {
        EpisodeModel episodeModel = (EpisodeModel) item;
        fragment.showAd(fragment.adsSettings, new AfterAdCallback(19, this, episodeModel));
    }
    @Override
    public final void onOverviewClick(Object item, int position) {
        EpisodeModel episodeModel = (EpisodeModel) item;
        fragment.showOverview(episodeModel.getOverview());
    }
}
