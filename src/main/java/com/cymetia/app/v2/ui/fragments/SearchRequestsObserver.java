package com.cymetia.app.v2.ui.fragments;

import android.graphics.Typeface;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.cymetia.app.databinding.LoadMoreScrollBinding;
import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.RequestDetailsModel;
import com.cymetia.app.v2.data.models.RequestListModel;
import com.cymetia.app.v2.data.responses.RequestDetailsResponse;
import com.cymetia.app.v2.data.responses.RequestListResponse;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.dialogs.LoginDialogFragment;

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
    public final void onChanged(Object d) {
        switch (kind) {
            case 0: {
                RequestListResponse requestListResponse = (RequestListResponse) d;
                SearchRequestsFragment frag = fragment;
                if (requestListResponse.isSuccess()) {
                    frag.types = requestListResponse.getTypes();
                    List<RequestListModel> items = requestListResponse.getItems();
                    PaginationModel pagination = requestListResponse.getPagination();
                    ((LoadMoreScrollBinding) frag.binding).recyclerView.setAdapter(
                            new MultiRowAdapter(5, frag, items));
                    ((LoadMoreScrollBinding) frag.binding).scrollView.scrollTo(0, 0);
                    ((LoadMoreScrollBinding) frag.binding).loadMoreItems.setOnClickListener(
                            new com.cymetia.app.TargetHolder(frag, 26));
                    ((LoadMoreScrollBinding) frag.binding).loadMoreItems.setPagination(
                            pagination.getPage(), pagination.getTotalPages());
                    frag.viewManager.hideNotFound();
                } else {
                    frag.viewManager.showNotFound(requestListResponse);
                }
                frag.viewManager.hideLoading();
                if (frag.shouldShowTip("use_filter_search_requests")) {
                    Typeface typeFace = frag.loadTypeface();
                    try {
                        FragmentActivity activity = frag.requireActivity();
                        ImageButton filterButton = frag.filterButton;
                        GuideView showCaseView = new GuideView(activity, filterButton);
                        showCaseView.mGravity = 1;
                        showCaseView.dismissType = 1;
                        showCaseView.pointerType = 2;
                        float density = activity.getResources().getDisplayMetrics().density;
                        showCaseView.setTitle("Filtros");
                        showCaseView.setContentText("Explore o conteúdo tocando no botão para selecionar o tipo de filtro desejado ou escolha 'todos' para ver todos os tipos disponíveis.");
                        if (typeFace != null) {
                            showCaseView.setTitleTypeFace(typeFace);
                        }
                        if (typeFace != null) {
                            showCaseView.setContentTypeFace(typeFace);
                        }
                        showCaseView.show();
                        frag.markTipShown("use_filter_search_requests");
                    } catch (Exception e) {
                        e.printStackTrace();
                        frag.showError(e.getMessage());
                    }
                }
                return;
            }
            default: {
                RequestDetailsResponse requestDetailsResponse = (RequestDetailsResponse) d;
                SearchRequestsFragment frag = fragment;
                if (requestDetailsResponse.isSuccess()) {
                    RequestDetailsModel requestDetailsModel = requestDetailsResponse.getDetails();
                    FragmentTransaction fragmentTransaction = frag.getChildFragmentManager().beginTransaction();
                    fragmentTransaction.add(
                            LoginDialogFragment.newInstance(requestDetailsModel),
                            "RequestDetailDialogFragment");
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    frag.showError(requestDetailsResponse.getMessage());
                }
                frag.loadingDialog.dismiss();
            }
        }
    }
}
