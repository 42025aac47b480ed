/*
 * Runs the request-list fetch for SearchRequestsFragment once the ad shown by loadRequests is
 * dismissed. It also handles a choice in the type dialog by storing the type and reloading from
 * page 1.
 */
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
        host.viewManager.showLoading();
        RequestsViewModel requestsViewModel = host.requestsViewModel;
        String query = host.query;
        String typeSlug = host.typeSlug;
        int page = host.page;
        // The filters are read from the host's fields as they stand when the ad closes. The result
        // goes to host.responseObserver for the view's lifetime.
        ApiRepository.fetch(requestsViewModel.repository.api.requests(typeSlug, query, page), RequestListResponse.class)
                .observe(host.getViewLifecycleOwner(), host.responseObserver);
    }

    @Override
    public void onItemClick(Object item, int position) {
        String typeName = (String) item;
        ((ListActivity) host.requireActivity()).setToolbarTitle(((TypeModel) host.types.get(position)).getName());
        // position indexes host.types, so the dialog's names must be in the same order as that
        // list.
        host.typeSlug = ((TypeModel) host.types.get(position)).getSlug();
        host.selectedPosition = position;
        host.page = 1;
        host.viewManager.showLoading();
        host.loadRequests();
    }
}
