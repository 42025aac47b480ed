package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.models.GenreModel;
import com.cymetia.app.v2.ui.activities.ListActivity;

// Opens the posts of a genre once the ad is done
public final class GenreAdCallback implements AdsCallback {
    public final GenresFragment fragment;
    public final boolean filterShow;
    public final GenreModel genre;
    public final boolean ratingShow;

    public GenreAdCallback(GenresFragment fragment, boolean filterShow, GenreModel genre, boolean ratingShow) {
        this.fragment = fragment;
        this.filterShow = filterShow;
        this.genre = genre;
        this.ratingShow = ratingShow;
    }

    @Override
    public final void onDismiss(View view) {
        Bundle bundle = new Bundle();
        // Marks the list as one genre, whose id follows under "key-genre_id".
        bundle.putBoolean("key-list-genre_id", true);
        bundle.putLong("key-genre_id", genre.getId());
        bundle.putString("key-list-title", genre.getName());
        // Each switch shows only when the caller allows it and the genre itself has a valid filter
        // or rating.
        bundle.putBoolean("key-filter-show", filterShow && genre.isValidFilter());
        bundle.putBoolean("key-rating-show", ratingShow && genre.isValidRating());
        fragment.openActivity(bundle, ListActivity.class);
    }
}
