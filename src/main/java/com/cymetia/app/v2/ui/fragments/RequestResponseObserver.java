/*
 * Observes two kinds of RankingFragment responses, chosen by type. Type 0 takes a RequestResponse.
 * On success it fills the ranking list with a fresh vertical adapter, and on failure it shows the
 * not-found view. Any other type takes a RequestDetailsResponse and shows either a details dialog
 * or an error message. Each branch ends by clearing its own loading indicator, whether or not the
 * call succeeded.
 */
package com.cymetia.app.v2.ui.fragments;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymetia.app.databinding.FragmentRankingBinding;
import com.cymetia.app.v2.data.models.RequestDetailsModel;
import com.cymetia.app.v2.data.models.RequestModel;
import com.cymetia.app.v2.data.responses.RequestDetailsResponse;
import com.cymetia.app.v2.data.responses.RequestResponse;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.dialogs.RequestDetailDialogFragment;

import java.util.List;

public final class RequestResponseObserver implements Observer {
    public final int type;
    public final RankingFragment fragment;

    public RequestResponseObserver(RankingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                RequestResponse requestResponse = (RequestResponse) value;
                if (requestResponse.isSuccess()) {
                    List<RequestModel> list = requestResponse.getItems();
                    ((FragmentRankingBinding) fragment.binding).ranking.rvVideos.setPadding(8, 8, 8, 8);

                    ((FragmentRankingBinding) fragment.binding).ranking.rvVideos.setLayoutManager(
                            new LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false));
                    // Each successful response builds a new layout manager and adapter, replacing
                    // what the list held. Rows click through RankingCallbackListener type 2, whose
                    // onItemClick shows an ad for the tapped request.
                    MultiRowAdapter adapter = new MultiRowAdapter(4,
                            new RankingCallbackListener(fragment, 2), list);

                    ((FragmentRankingBinding) fragment.binding).ranking.rvVideos.setAdapter(adapter);
                } else {
                    fragment.viewManager.showNotFound(requestResponse);
                }
                fragment.viewManager.hideLoading();
                break;
            default:
                RequestDetailsResponse requestDetailsResponse = (RequestDetailsResponse) value;
                if (requestDetailsResponse.isSuccess()) {
                    RequestDetailsModel requestDetails = requestDetailsResponse.getDetails();

                    FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();

                    RequestDetailDialogFragment dialog = RequestDetailDialogFragment.newInstance(requestDetails);

                    transaction.add(dialog, "RequestDetailDialogFragment");
                    // commitAllowingStateLoss lets the dialog be added after the fragment's state
                    // is saved instead of throwing, at the cost that the dialog may not be
                    // restored.
                    transaction.commitAllowingStateLoss();
                } else {
                    fragment.showMessage(requestDetailsResponse.getMessage());
                }
                // The loading dialog is dismissed on both outcomes, success and failure.
                fragment.loadingDialog.dismiss();
                break;
        }
    }
}
