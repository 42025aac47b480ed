/*
 * Handles the two LiveData results of RequestsFragment, chosen by kind: kind 0 is a page of
 * requests, and every other kind is one request's details. A request page installs a new list
 * adapter, scrolls to the top and sets the load-more control from the page numbers; a details
 * result opens a detail dialog. Failures show the not-found view or a message, and each branch
 * ends by clearing its own loading indicator.
 */
package com.cymetia.app.v2.ui.fragments;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.cymetia.app.databinding.FragmentRequestsBinding;
import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.RequestDetailsModel;
import com.cymetia.app.v2.data.models.RequestModel;
import com.cymetia.app.v2.data.responses.RequestDetailsResponse;
import com.cymetia.app.v2.data.responses.RequestResponse;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.dialogs.RequestDetailDialogFragment;

import java.util.List;

public final class RequestObserver implements Observer {
    public final int kind;
    public final RequestsFragment fragment;

    public RequestObserver(RequestsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                RequestResponse requestResponse = (RequestResponse) value;
                // On failure the response itself is passed to the not-found view, and the current
                // list adapter is left in place.
                if (!requestResponse.isSuccess()) {
                    fragment.viewManager.showNotFound(requestResponse);
                } else {
                    List<RequestModel> requests = requestResponse.getItems();
                    // The pagination model is used without a null check, so a successful list
                    // response must carry one.
                    PaginationModel paginationModel = requestResponse.getPagination();
                    ((FragmentRequestsBinding) fragment.binding).rvVideos.setAdapter(new MultiRowAdapter(4, new RequestsCallbackListener(fragment), requests));
                    ((FragmentRequestsBinding) fragment.binding).scrollView.scrollTo(0, 0);
                    ((FragmentRequestsBinding) fragment.binding).loadMoreItems.setOnClickListener(new com.cymetia.app.SharedCallbacks(fragment, 21));
                    ((FragmentRequestsBinding) fragment.binding).loadMoreItems.setPagination(paginationModel.getPage(), paginationModel.getTotalPages());
                    fragment.viewManager.hideNotFound();
                }
                // Hiding the loader sits after both branches, so it runs on success and failure
                // alike.
                fragment.viewManager.hideLoading();
                return;
            }
            default: {
                RequestDetailsResponse requestDetailsResponse = (RequestDetailsResponse) value;
                if (!requestDetailsResponse.isSuccess()) {
                    fragment.showMessage(requestDetailsResponse.getMessage());
                } else {
                    RequestDetailsModel requestDetailsModel = requestDetailsResponse.getDetails();
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // The dialog is added through a plain transaction tagged with its class name.
                    // commitAllowingStateLoss lets this run even after the fragment's state was
                    // saved, at the cost of losing the dialog if that state is restored.
                    fragmentTransaction.add(RequestDetailDialogFragment.newInstance(requestDetailsModel), "RequestDetailDialogFragment");
                    fragmentTransaction.commitAllowingStateLoss();
                }
                // The loading dialog is dismissed whether or not details arrived.
                fragment.loadingDialog.dismiss();
                return;
            }
        }
    }
}
