/*
 * Handles clicks on episode items in AllTypesFragment: an item click shows an ad through the
 * owner, and an overview click displays the episode's overview text.
 */
package com.cymetia.app.v2.ui.fragments;

import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class AllTypesEpisodeClickListener implements ItemClickListener {
    public final AllTypesFragment owner;

    public AllTypesEpisodeClickListener(AllTypesFragment allTypesFragment) {
        this.owner = allTypesFragment;
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public final void onItemClick(Object obj, int i) {
        final EpisodeModel episodeModel = (EpisodeModel) obj;
        // The clicked episode is handed to the ad callback with selector 7, so what happens to it
        // depends on how showAd runs that callback.
        owner.showAd(owner.adsSettings, new AdsCallbackAction(7, this, episodeModel));
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public final void onOverviewClick(Object obj, int i) {
        this.owner.showOverview(((EpisodeModel) obj).getOverview());
    }
}
