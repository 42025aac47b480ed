package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.models.RequestListModel;
import com.cymetia.app.v2.data.models.RequestModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.RequestDetailsResponse;

// After the ad, the details of a title to request: 0 = a row of the requests ranking, 1 = a search result
public final class RequestDetailsCallback implements AdsCallback {
    /**
     * Any kind other than 0 takes the search branch, so fragment and item must then be
     * SearchRequestsFragment and RequestListModel.
     */
    public final int kind;
    public final Object fragment;
    public final Object item;

    public RequestDetailsCallback(int kind, Object fragment, Object item) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onDismiss(View view) {
        if (kind == 0) {
            RequestsFragment requestsFragment = (RequestsFragment) fragment;
            RequestModel request = (RequestModel) item;
            // The loading dialog opens before the fetch; nothing here hides it.
            requestsFragment.loadingDialog.show();
            ApiRepository.fetch(requestsFragment.viewModel.repository.api.getRequestDetails(request.getTmdbId(), request.getType().getSlug()), RequestDetailsResponse.class)
                    .observe(requestsFragment.getViewLifecycleOwner(), new RequestObserver(requestsFragment, 1));
        } else {
            SearchRequestsFragment searchFragment = (SearchRequestsFragment) fragment;
            RequestListModel request = (RequestListModel) item;
            searchFragment.loadingDialog.show();
            ApiRepository.fetch(searchFragment.requestsViewModel.repository.api.getRequestDetails(request.getTmdbId(), request.getType().getSlug()), RequestDetailsResponse.class)
                    .observe(searchFragment.getViewLifecycleOwner(), new SearchRequestsObserver(searchFragment, 1));
        }
    }
}
