package com.cymetia.app.v2.ui.fragments;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.cymetia.app.databinding.LoadMoreListBinding;
import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.RequestDetailsModel;
import com.cymetia.app.v2.data.models.RequestModel;
import com.cymetia.app.v2.data.responses.RequestDetailsResponse;
import com.cymetia.app.v2.data.responses.RequestResponse;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.dialogs.LoginDialogFragment;

import java.util.List;

public final class RequestObserver implements Observer {
    public final int kind;
    public final RequestsFragment fragment;

    public RequestObserver(RequestsFragment requestsFragment, int kind) {
        this.kind = kind;
        this.fragment = requestsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                RequestResponse requestResponse = (RequestResponse) value;
                RequestsFragment requestsFragment = this.fragment;
                if (!requestResponse.isSuccess()) {
                    requestsFragment.viewManager.showNotFound(requestResponse);
                } else {
                    List<RequestModel> requestModel = requestResponse.getItems();
                    PaginationModel paginationModel = requestResponse.getPagination();
                    ((LoadMoreListBinding) requestsFragment.binding).recyclerView.setAdapter(new MultiRowAdapter(4, new RequestsCallbackListener(requestsFragment), requestModel));
                    ((LoadMoreListBinding) requestsFragment.binding).scrollView.scrollTo(0, 0);
                    ((LoadMoreListBinding) requestsFragment.binding).loadMoreItems.setOnClickListener(new com.google.firebase.platforminfo.c(requestsFragment, 21));
                    ((LoadMoreListBinding) requestsFragment.binding).loadMoreItems.setPagination(paginationModel.getPage(), paginationModel.getTotalPages());
                    requestsFragment.viewManager.hideNotFound();
                }
                requestsFragment.viewManager.hideLoading();
                return;
            }
            default: {
                RequestDetailsResponse requestDetailsResponse = (RequestDetailsResponse) value;
                RequestsFragment requestsFragment = this.fragment;
                if (!requestDetailsResponse.isSuccess()) {
                    requestsFragment.showMessage(requestDetailsResponse.getMessage());
                } else {
                    RequestDetailsModel requestDetailsModel = requestDetailsResponse.getDetails();
                    FragmentManager fragmentManager = requestsFragment.getChildFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(LoginDialogFragment.newInstance(requestDetailsModel), "RequestDetailDialogFragment");
                    fragmentTransaction.commitAllowingStateLoss();
                }
                requestsFragment.loadingDialog.dismiss();
                return;
            }
        }
    }
}
