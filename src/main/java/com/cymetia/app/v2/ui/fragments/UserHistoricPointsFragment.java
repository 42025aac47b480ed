package com.cymetia.app.v2.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.AppComponent;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.LoadMoreContentBinding;
import com.cymetia.app.v2.data.models.UserHistoricPointsModel;
import com.cymetia.app.v2.ui.activities.CallbackDispatcher;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public class UserHistoricPointsFragment extends BaseFragment implements ItemClickListener, GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean keepContextWhenDetached;
    public volatile FragmentComponentManager componentManager;
    public HistoricPointsViewModel historicViewModel;
    public AdsSettings adsSettings;
    public ResponseDispatcher loadMoreListener;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public int page = 1;

    @Override
    public final ViewManager getViewManager() {
        LoadMoreContentBinding contentBinding = (LoadMoreContentBinding) binding;
        return new ViewManager(contentBinding.contentState, contentBinding.errorState);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !keepContextWhenDetached) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.versionedparcelable.a.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void setupListeners() {
        viewManager.setRetryOnClickListener(v -> loadItems());
        loadMoreListener = new ResponseDispatcher(this, 18);
        loadItems();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_user_historic_points, container, false);
        int missingId = R.id.load_more_items;
        LoadMoreItemsLayout loadMoreItems = (LoadMoreItemsLayout) okhttp3.internal.platform.l.s(R.id.load_more_items, view);
        if (loadMoreItems != null) {
            missingId = R.id.rv_items;
            RecyclerView rvItems = (RecyclerView) okhttp3.internal.platform.l.s(R.id.rv_items, view);
            if (rvItems != null) {
                missingId = R.id.scroll_view;
                NestedScrollView scrollView = (NestedScrollView) okhttp3.internal.platform.l.s(R.id.scroll_view, view);
                if (scrollView != null) {
                    missingId = R.id.view_loading;
                    View viewLoading = okhttp3.internal.platform.l.s(R.id.view_loading, view);
                    if (viewLoading != null) {
                        org.slf4j.impl.b loadingBinding = new org.slf4j.impl.b((RelativeLayout) viewLoading, 22);
                        missingId = R.id.view_not_found;
                        View viewNotFound = okhttp3.internal.platform.l.s(R.id.view_not_found, view);
                        if (viewNotFound != null) {
                            com.google.firebase.messaging.m notFoundBinding = com.google.firebase.messaging.m.c(viewNotFound);
                            return new LoadMoreContentBinding((RelativeLayout) view, loadMoreItems, rvItems, scrollView,
                                    loadingBinding, notFoundBinding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onItemClick(Object item, int action) {
        var model = (UserHistoricPointsModel) item;
        showMessage(model.getMessage());
    }

    public final void loadItems() {
        viewManager.showLoading();
        viewManager.hideNotFound();
        showAdThen(adsSettings, new CallbackDispatcher(this, 4));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            keepContextWhenDetached = org.jsoup.helper.g.m(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) (GeneratedComponentHolder) generatedComponent();
            historicViewModel = (HistoricPointsViewModel) component.providers.historicPointsViewModelProvider.get();
            adsSettings = component.adsModule.adsSettings();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        androidx.work.y.k(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
