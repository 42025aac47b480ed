package com.cymetia.app.v2.ui.fragments;

import com.cymetia.app.v2.ui.widgets.PageChangeListener;

public final class MultiCallbackAdapter implements PageChangeListener {
    // Selects which of the callback behaviours this instance provides.
    public final int kind;
    public Object target;

    public MultiCallbackAdapter(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override // com.cymetia.app.v2.ui.widgets.PageChangeListener
    public final void onNextPage(int i) {
        switch (this.kind) {
            case 0:
                AllTypesFragment allTypesFragment = (AllTypesFragment) this.target;
                allTypesFragment.currentPage = i;
                allTypesFragment.loadItems();
                break;
            default:
                EpisodeListFragment episodeListFragment = (EpisodeListFragment) this.target;
                episodeListFragment.page = i;
                episodeListFragment.loadEpisodes();
                break;
        }
    }

    @Override // com.cymetia.app.v2.ui.widgets.PageChangeListener
    public final void onPreviousPage(int i) {
        switch (this.kind) {
            case 0:
                AllTypesFragment allTypesFragment = (AllTypesFragment) this.target;
                allTypesFragment.currentPage = i;
                allTypesFragment.loadItems();
                break;
            default:
                EpisodeListFragment episodeListFragment = (EpisodeListFragment) this.target;
                episodeListFragment.page = i;
                episodeListFragment.loadEpisodes();
                break;
        }
    }
}
