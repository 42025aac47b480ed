package com.cymetia.app.v2.ui.fragments;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymetia.app.databinding.SearchBarBinding;
import com.cymetia.app.v2.data.models.RequestDetailsModel;
import com.cymetia.app.v2.data.models.RequestModel;
import com.cymetia.app.v2.data.responses.RequestDetailsResponse;
import com.cymetia.app.v2.data.responses.RequestResponse;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.dialogs.LoginDialogFragment;

import java.util.List;

public final class RequestResponseObserver implements Observer {
    public final int type;
    public final RankingFragment fragment;

    public RequestResponseObserver(RankingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                RequestResponse requestResponse = (RequestResponse) obj;
                RankingFragment requestsFragment = this.fragment;
                requestsFragment.getClass();
                if (requestResponse.isSuccess()) {
                    List<RequestModel> list = requestResponse.getItems();
                    ((SearchBarBinding) requestsFragment.binding).contentLayout.videosList.setPadding(8, 8, 8, 8);

                    ((SearchBarBinding) requestsFragment.binding).contentLayout.videosList.setLayoutManager(
                            new LinearLayoutManager(requestsFragment.requireContext(), RecyclerView.VERTICAL, false));
                    MultiRowAdapter adapter = new MultiRowAdapter(4,
                            new RankingCallbackListener(requestsFragment, 2), (List<Object>) (Object) list);

                    ((SearchBarBinding) requestsFragment.binding).contentLayout.videosList.setAdapter(adapter);
                } else {
                    requestsFragment.viewManager.showNotFound(requestResponse);
                }
                requestsFragment.viewManager.hideLoading();
                break;
            default:
                RequestDetailsResponse requestDetailsResponse = (RequestDetailsResponse) obj;
                RankingFragment detailsFragment = this.fragment;
                detailsFragment.getClass();
                if (requestDetailsResponse.isSuccess()) {
                    RequestDetailsModel requestDetails = requestDetailsResponse.getDetails();

                    FragmentTransaction transaction = detailsFragment.getChildFragmentManager().beginTransaction();

                    LoginDialogFragment dialog = LoginDialogFragment.newInstance(requestDetails);

                    transaction.add(dialog, "RequestDetailDialogFragment");
                    transaction.commitAllowingStateLoss();
                } else {
                    detailsFragment.showMessage(requestDetailsResponse.getMessage());
                }
                detailsFragment.loadingDialog.dismiss();
                break;
        }
    }
}
