/*
 * Serves RequestsFragment both as the ad callback that loads a page of requests and as the click
 * handler for request items.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.models.RequestModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.RequestResponse;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class RequestsCallbackListener implements AdsCallback, ItemClickListener {
    public final RequestsFragment fragment;

    public RequestsCallbackListener(RequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(View view) {
        // The fragment's current page is only requested after the ad closes; the response goes to
        // responseObserver, so setupViews must create it before the first load.
        fragment.viewManager.showLoading();
        ApiRepository.fetch(fragment.viewModel.repository.api.getRequests(fragment.page), RequestResponse.class).observe(fragment.getViewLifecycleOwner(), fragment.responseObserver);
    }

    @Override
    public void onItemClick(Object item, int position) {
        RequestModel requestModel = (RequestModel) item;
        // Request details open through a callback given to showAd, not directly.
        fragment.showAd(fragment.adsSettings, new RequestDetailsCallback(0, fragment, requestModel));
    }
}
