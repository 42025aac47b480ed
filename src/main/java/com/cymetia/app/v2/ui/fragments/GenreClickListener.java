package com.cymetia.app.v2.ui.fragments;

import com.cymetia.app.v2.data.models.GenreModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class GenreClickListener implements ItemClickListener {
    public final GenresFragment fragment;
    public final boolean leadingFlag;
    public final boolean trailingFlag;

    public GenreClickListener(GenresFragment genresFragment, boolean leadingFlag, boolean trailingFlag) {
        this.fragment = genresFragment;
        this.leadingFlag = leadingFlag;
        this.trailingFlag = trailingFlag;
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public final void onItemClick(Object obj, int i) {
        GenreModel genreModel = (GenreModel) obj;
        GenresFragment genresFragment = this.fragment;
        genresFragment.showAd(genresFragment.adsSettings, new com.applovin.impl.sdk.ad.f(genresFragment, this.leadingFlag, genreModel, this.trailingFlag));
    }
}
