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

    public EpisodeTypeCallback(TypeListFragment typeListFragment) {
        this.fragment = typeListFragment;
    }

    @Override
    public void onDismiss(View view) {
        TypeListFragment typeListFragment = this.fragment;
        ApiRepository.fetch(typeListFragment.viewModel.repository.api.getEpisodesByType(typeListFragment.typeSlug, typeListFragment.page), EpisodeResponse.class).observe(typeListFragment, new ResponseDispatcher(typeListFragment, 6));
    }

    @Override
    public void onItemClick(Object item, int position) {
        TypeListFragment typeListFragment = this.fragment;
        ((ListActivity) typeListFragment.requireActivity()).setToolbarTitle(((TypeModel) typeListFragment.types.get(position)).getName());
        typeListFragment.typeSlug = ((TypeModel) typeListFragment.types.get(position)).getSlug();
        typeListFragment.selectedPosition = position;
        typeListFragment.page = 1;
        typeListFragment.viewManager.showLoading();
        typeListFragment.loadEpisodes();
    }
}
