/*
 * Lists content requests that match a search query, with a toolbar button to filter them by type.
 * It shares its fields with SearchTypeSelectListener and SearchRequestsObserver. loadRequests
 * shows an ad, the listener's onDismiss fetches requests for typeSlug, query and page, and the
 * kind 0 observer fills the list, the pagination and the types. Tapping a request shows another ad
 * before the request is handed to RequestDetailsCallback.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.databinding.FragmentSearchRequestsBinding;
import com.cymetia.app.v2.data.models.RequestListModel;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.ToolbarMenuUtils;
import com.cymetia.app.v2.ui.viewmodels.RequestsViewModel;
import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

public class SearchRequestsFragment extends HiltInjectedFragment implements ItemClickListener {
    public RequestsViewModel requestsViewModel;
    public AdsSettings adsSettings;
    /**
     * page counts from 1 and is reset to 1 whenever the type filter changes.
     */
    public int page = 1;
    public int selectedPosition = 0;
    /**
     * A raw list read as TypeModel. Each successful list response replaces it, and the type
     * dialog's chosen position indexes it.
     */
    public List types = new ArrayList<>();
    public SearchRequestsObserver responseObserver;
    /**
     * An empty typeSlug is sent until a type is picked.
     */
    public String typeSlug = "";
    public String query = "";
    /**
     * SearchRequestsObserver dismisses this when a details response arrives, so it must be set
     * before then.
     */
    public ProgressDialog loadingDialog;
    public ImageButton filterButton;

    public SearchRequestsFragment() {
        super(9);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_search_requests, container, false);
        // id names the view about to be looked up, so a null lookup throws with that view's
        // resource name. For example, a missing rv_videos reports R.id.rv_videos.
        int id = R.id.load_more_items;
        LoadMoreItemsLayout loadMoreItems = ViewBindings.findChildViewById(view, R.id.load_more_items);
        if (loadMoreItems != null) {
            id = R.id.rv_videos;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_videos);
            if (recyclerView != null) {
                id = R.id.scroll_view;
                NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scroll_view);
                if (scrollView != null) {
                    id = R.id.view_loading;
                    View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                    if (loadingView != null) {
                        com.cymetia.app.TargetHolder contentState = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                        id = R.id.view_not_found;
                        View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                        if (notFoundView != null) {
                            com.cymetia.app.databinding.LayoutNotFoundBinding errorState = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                            return new FragmentSearchRequestsBinding((RelativeLayout) view, loadMoreItems, recyclerView,
                                    scrollView, contentState, errorState);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(((FragmentSearchRequestsBinding) binding).viewLoading,
                ((FragmentSearchRequestsBinding) binding).viewNotFound);
    }

    @Override
    public final void setupViews() {
        // getString without a default returns null when key-list-query is absent, and that null
        // becomes the query sent with each request.
        query = requireArguments().getString("key-list-query");
        viewManager.setRetryOnClickListener(new TypeFilterClickListener(this, 1));
        ((ListActivity) requireActivity()).setToolbarTitle("Todos os tipos");
        // The observer must exist before loadRequests runs, because the ad callback's onDismiss
        // observes with it.
        responseObserver = new SearchRequestsObserver(this, 0);
        filterButton = (ImageButton) FilterButtonPageListener.inflateFilterButton(getLayoutInflater()).button;
        MaterialToolbar toolbar = requireActivity().findViewById(R.id.toolbar);
        // Clears buttons left on the shared activity toolbar before this screen's filter button is
        // added.
        ToolbarMenuUtils.clearDynamicItems(toolbar);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END;
        filterButton.setLayoutParams(layoutParams);
        ToolbarMenuUtils.addDynamicItem(toolbar, filterButton);
        filterButton.setOnClickListener(new TypeFilterClickListener(this, 0));
        loadRequests();
    }

    public final void loadRequests() {
        viewManager.showLoading();
        viewManager.hideNotFound();
        // The request itself runs only in SearchTypeSelectListener.onDismiss, after the ad.
        showAd(adsSettings, new SearchTypeSelectListener(this));
    }

    @Override
    public final void onItemClick(Object item, int position) {
        RequestListModel request = (RequestListModel) item;
        // Request details also open behind an ad, with the tapped request passed to
        // RequestDetailsCallback.
        showAd(adsSettings, new RequestDetailsCallback(1, this, request));
    }
}
