/*
 * Acts for AllTypesFragment in two roles. As the type picker's item listener, it switches the
 * fragment to the chosen type and reloads from page 1. As an ad callback, it fetches the episode
 * page for the current type slug and page once the ad is dismissed.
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

public final class TypeFilterCallback implements AdsCallback, ItemClickListener {

    public final AllTypesFragment fragment;

    public TypeFilterCallback(AllTypesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(View view) {
        // Uses whatever typeSlug and currentPage the fragment holds when the ad is dismissed.
        // ResponseDispatcher with mode 17 receives the response.
        ApiRepository.fetch(fragment.viewModel.repository.api.getEpisodes(fragment.typeSlug, fragment.currentPage), EpisodeResponse.class)
                .observe(fragment, new ResponseDispatcher(fragment, 17));
    }

    @Override
    public void onItemClick(Object item, int position) {
        ((ListActivity) fragment.requireActivity()).setToolbarTitle(((TypeModel) fragment.items.get(position)).getName());
        fragment.typeSlug = ((TypeModel) fragment.items.get(position)).getSlug();
        fragment.typeIndex = position;
        // The page is reset to 1 so the new type starts from its first page instead of continuing
        // the previous type's paging.
        fragment.currentPage = 1;
        fragment.viewManager.showLoading();
        fragment.loadItems();
    }
}
