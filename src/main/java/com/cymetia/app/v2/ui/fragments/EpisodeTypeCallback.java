/*
 * Serves TypeListFragment both as the ad callback and as the click handler of its type list.
 * Choosing a type updates the toolbar title, slug, selection and page, then calls loadEpisodes,
 * which shows an ad. When that ad is dismissed, onDismiss requests the episodes for the fragment's
 * current slug and page.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.EpisodeResponse;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class EpisodeTypeCallback implements AdsCallback, ItemClickListener {
    public final TypeListFragment fragment;

    public EpisodeTypeCallback(TypeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(View view) {
        // Slug and page are read at dismissal time, so they reflect the latest selection. The
        // result is observed with the fragment as lifecycle owner.
        ApiRepository.fetch(fragment.viewModel.repository.api.getEpisodesByType(fragment.typeSlug, fragment.page), EpisodeResponse.class).observe(fragment, new ResponseDispatcher(fragment, 6));
    }

    @Override
    public void onItemClick(Object item, int position) {
        ((ListActivity) fragment.requireActivity()).setToolbarTitle(((TypeModel) fragment.types.get(position)).getName());
        fragment.typeSlug = ((TypeModel) fragment.types.get(position)).getSlug();
        fragment.selectedPosition = position;
        // Page resets to 1 so a new type starts at its first page, not at the page reached in the
        // previous type.
        fragment.page = 1;
        fragment.viewManager.showLoading();
        fragment.loadEpisodes();
    }
}
