package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.RequestListResponse;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.viewmodels.RequestsViewModel;

public final class SearchTypeSelectListener implements AdsCallback, ItemClickListener {
    public final SearchRequestsFragment host;

    public SearchTypeSelectListener(SearchRequestsFragment host) {
        this.host = host;
    }

    @Override
    public void onDismiss(View view) {
        SearchRequestsFragment frag = host;
        frag.viewManager.showLoading();
        RequestsViewModel requestsViewModel = frag.requestsViewModel;
        String query = frag.query;
        String typeSlug = frag.typeSlug;
        int page = frag.page;
        ApiRepository.fetch(requestsViewModel.repository.api.requests(typeSlug, query, page), RequestListResponse.class)
                .observe(frag.getViewLifecycleOwner(), frag.responseObserver);
    }

    @Override
    public void onItemClick(Object item, int position) {
        String slug = (String) item;
        SearchRequestsFragment frag = host;
        ((ListActivity) frag.requireActivity()).setToolbarTitle(((TypeModel) frag.types.get(position)).getName());
        frag.typeSlug = ((TypeModel) frag.types.get(position)).getSlug();
        frag.selectedPosition = position;
        frag.page = 1;
        frag.viewManager.showLoading();
        frag.loadRequests();
    }
}
