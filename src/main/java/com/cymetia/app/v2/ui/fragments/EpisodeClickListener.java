package com.cymetia.app.v2.ui.fragments;

import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class EpisodeClickListener implements ItemClickListener {
    public final TypeListFragment fragment;

    public EpisodeClickListener(TypeListFragment typeListFragment) {
        this.fragment = typeListFragment;
    }
    @Override
    public final void onItemClick(Object obj, int i) {
        EpisodeModel episodeModel = (EpisodeModel) obj;
        TypeListFragment typeListFragment = this.fragment;
        typeListFragment.showAd(typeListFragment.adsSettings, new androidx.media3.exoplayer.analytics.c(19, this, episodeModel));
    }
    @Override
    public final void onOverviewClick(Object obj, int i) {
        EpisodeModel episodeModel = (EpisodeModel) obj;
        TypeListFragment typeListFragment = this.fragment;
        typeListFragment.showOverview(episodeModel.getOverview());
    }
}
