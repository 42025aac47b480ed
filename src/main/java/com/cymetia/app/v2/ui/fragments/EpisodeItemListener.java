/*
 * Routes clicks on episode rows back to the owning EpisodeListFragment. A row click shows an ad
 * first and hands the episode to a callback, while an overview click shows the episode's overview
 * directly.
 */
package com.cymetia.app.v2.ui.fragments;

import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class EpisodeItemListener implements ItemClickListener {

    public final EpisodeListFragment owner;

    public EpisodeItemListener(EpisodeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(Object item, int position) {
        EpisodeModel model = (EpisodeModel) item;
        owner.showAd(owner.adsSettings, new ModelAdsCallback(9, this, model));
    }

    @Override
    public void onOverviewClick(Object item, int position) {
        EpisodeModel model = (EpisodeModel) item;
        owner.showOverview(model.getOverview());
    }
}
