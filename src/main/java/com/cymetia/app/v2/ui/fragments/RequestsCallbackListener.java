package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.models.RequestModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.RequestResponse;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class RequestsCallbackListener implements AdsCallback, ItemClickListener {
    public final RequestsFragment fragment;

    public RequestsCallbackListener(RequestsFragment requestsFragment) {
        this.fragment = requestsFragment;
    }

    @Override
    public void onDismiss(View view) {
        RequestsFragment requestsFragment = this.fragment;
        requestsFragment.viewManager.showLoading();
        ApiRepository.fetch(requestsFragment.viewModel.repository.api.getRequests(requestsFragment.page), RequestResponse.class).observe(requestsFragment.getViewLifecycleOwner(), requestsFragment.responseObserver);
    }

    @Override
    public void onItemClick(Object obj, int i) {
        RequestModel requestModel = (RequestModel) obj;
        RequestsFragment requestsFragment = this.fragment;
        requestsFragment.showAd(requestsFragment.adsSettings, new RequestDetailsCallback(0, requestsFragment, requestModel));
    }
}
