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
        AllTypesFragment fragment2 = fragment;
        ApiRepository.fetch(fragment2.viewModel.repository.api.getEpisodes(fragment2.searchQuery, fragment2.currentPage), EpisodeResponse.class)
                .observe(fragment2, new ResponseDispatcher(fragment2, 17));
    }

    @Override
    public void onItemClick(Object obj, int i) {
        AllTypesFragment fragment2 = fragment;
        ((ListActivity) fragment2.requireActivity()).setToolbarTitle(((TypeModel) fragment2.items.get(i)).getName());
        fragment2.searchQuery = ((TypeModel) fragment2.items.get(i)).getSlug();
        fragment2.typeIndex = i;
        fragment2.currentPage = 1;
        fragment2.viewManager.showLoading();
        fragment2.loadItems();
    }
}
