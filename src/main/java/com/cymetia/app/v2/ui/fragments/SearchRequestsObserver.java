/*
 * Receives LiveData results for SearchRequestsFragment, with the handling chosen by kind. Kind 0
 * handles a page of the request list, and any other kind handles the details of one request. A
 * list result replaces the adapter, scrolls to the top, updates the load-more control and the
 * fragment's types, and may then show a guide pointing at the filter button. A details result
 * opens a dialog fragment on success and dismisses the fragment's loading dialog either way.
 */
package com.cymetia.app.v2.ui.fragments;

import android.graphics.Typeface;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.cymetia.app.databinding.FragmentSearchRequestsBinding;
import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.RequestDetailsModel;
import com.cymetia.app.v2.data.models.RequestListModel;
import com.cymetia.app.v2.data.responses.RequestDetailsResponse;
import com.cymetia.app.v2.data.responses.RequestListResponse;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.dialogs.RequestDetailDialogFragment;

import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

public final class SearchRequestsObserver implements Observer {
    public final int kind;
    public final SearchRequestsFragment fragment;

    public SearchRequestsObserver(SearchRequestsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                RequestListResponse requestListResponse = (RequestListResponse) value;
                if (requestListResponse.isSuccess()) {
                    // types is refreshed from every successful page, so the type dialog offers
                    // what the latest response lists.
                    fragment.types = requestListResponse.getTypes();
                    List<RequestListModel> items = requestListResponse.getItems();
                    // A new adapter replaces the old one, so the list shows only this response's
                    // items. The scroll resets to the top, and the load-more control gets the
                    // current page and the total page count from pagination.
                    PaginationModel pagination = requestListResponse.getPagination();
                    ((FragmentSearchRequestsBinding) fragment.binding).rvVideos.setAdapter(
                            new MultiRowAdapter(5, fragment, items));
                    ((FragmentSearchRequestsBinding) fragment.binding).scrollView.scrollTo(0, 0);
                    ((FragmentSearchRequestsBinding) fragment.binding).loadMoreItems.setOnClickListener(
                            new com.cymetia.app.TargetHolder(fragment, 26));
                    ((FragmentSearchRequestsBinding) fragment.binding).loadMoreItems.setPagination(
                            pagination.getPage(), pagination.getTotalPages());
                    fragment.viewManager.hideNotFound();
                } else {
                    fragment.viewManager.showNotFound(requestListResponse);
                }
                // Loading is hidden after both success and failure.
                fragment.viewManager.hideLoading();
                // The tip check runs after every list response, failed ones included, until
                // markTipShown records the tip.
                if (fragment.shouldShowTip("use_filter_search_requests")) {
                    Typeface typeFace = fragment.loadTypeface();
                    try {
                        FragmentActivity activity = fragment.requireActivity();
                        ImageButton filterButton = fragment.filterButton;
                        // The guide is anchored to filterButton, which setupViews creates before
                        // the first request.
                        GuideView showCaseView = new GuideView(activity, filterButton);
                        showCaseView.mGravity = 1;
                        showCaseView.dismissType = 1;
                        showCaseView.pointerType = 2;
                        float density = activity.getResources().getDisplayMetrics().density;
                        showCaseView.setTitle("Filtros");
                        showCaseView.setContentText("Explore o conteúdo tocando no botão para selecionar o tipo de filtro desejado ou escolha 'todos' para ver todos os tipos disponíveis.");
                        // With no typeface loaded, the guide keeps its default fonts.
                        if (typeFace != null) {
                            showCaseView.setTitleTypeFace(typeFace);
                        }
                        if (typeFace != null) {
                            showCaseView.setContentTypeFace(typeFace);
                        }
                        showCaseView.show();
                        // The tip is marked only after show succeeds, so a failure leaves it to be
                        // tried again on the next response.
                        fragment.markTipShown("use_filter_search_requests");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure here is logged and shown as an error, and the list result
                        // already applied stays in place.
                        fragment.showError(e.getMessage());
                    }
                }
                return;
            }
            default: {
                RequestDetailsResponse requestDetailsResponse = (RequestDetailsResponse) value;
                if (requestDetailsResponse.isSuccess()) {
                    RequestDetailsModel requestDetailsModel = requestDetailsResponse.getDetails();
                    FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
                    fragmentTransaction.add(
                            RequestDetailDialogFragment.newInstance(requestDetailsModel),
                            "RequestDetailDialogFragment");
                    // commitAllowingStateLoss does not throw if the fragment's state is already
                    // saved, though the dialog may then be lost on restore.
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    fragment.showError(requestDetailsResponse.getMessage());
                }
                // This runs on success and failure alike, so fragment.loadingDialog must be
                // non-null whenever a details response arrives.
                fragment.loadingDialog.dismiss();
            }
        }
    }
}
