/*
 * Turns a genre click into an ad, passing the genre and the two flags given at construction to the
 * callback that runs after the ad.
 */
package com.cymetia.app.v2.ui.fragments;

import com.cymetia.app.v2.data.models.GenreModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class GenreClickListener implements ItemClickListener {
    public final GenresFragment fragment;
    public final boolean filterShow;
    public final boolean ratingShow;

    public GenreClickListener(GenresFragment fragment, boolean filterShow, boolean ratingShow) {
        this.fragment = fragment;
        this.filterShow = filterShow;
        this.ratingShow = ratingShow;
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public final void onItemClick(Object item, int position) {
        GenreModel genreModel = (GenreModel) item;
        fragment.showAd(fragment.adsSettings, new GenreAdCallback(fragment, this.filterShow, genreModel, this.ratingShow));
    }
}
