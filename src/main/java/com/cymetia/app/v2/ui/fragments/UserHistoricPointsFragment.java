/*
 * Fragment listing a user's points history, with its Hilt component wiring written out in full. On
 * attach it wraps its context with FragmentComponentManager and injects the view model and ad
 * settings a single time. setupViews wires retry, creates the response dispatcher and starts a
 * load, which shows loading, hides not-found and runs an ad whose CallbackDispatcher with action 4
 * continues the flow. inflateBinding builds the binding from required children and fails with the
 * missing view's name. Tapping an item shows that item's message.
 */
package com.cymetia.app.v2.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.content.ContextWrapper;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.FragmentComponentImpl;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.FragmentUserHistoricPointsBinding;
import com.cymetia.app.v2.data.models.UserHistoricPointsModel;
import com.cymetia.app.v2.ui.activities.CallbackDispatcher;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public class UserHistoricPointsFragment extends BaseFragment implements ItemClickListener, GeneratedComponentManager<Object> {
    /**
     * Built once on first attach and reused by getContext afterwards.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, paired with componentManagerLock, for the double-checked creation in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public HistoricPointsViewModel historicViewModel;
    public AdsSettings adsSettings;
    public ResponseDispatcher pointsObserver;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the view model and ad settings are fetched on the first attach only.
     */
    public boolean injected = false;
    public int page = 1;

    @Override
    public final ViewManager createViewManager() {
        FragmentUserHistoricPointsBinding contentBinding = (FragmentUserHistoricPointsBinding) binding;
        return new ViewManager(contentBinding.viewLoading, contentBinding.viewNotFound);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from creating two managers.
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
        // With no host context this returns null unless the get-context fix flag is disabled;
        // otherwise it returns the component wrapper, creating it if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment can be created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void setupViews() {
        // Retry repeats the same show-loading, ad and load sequence.
        viewManager.setRetryOnClickListener(v -> loadItems());
        pointsObserver = new ResponseDispatcher(this, 18);
        loadItems();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_user_historic_points, container, false);
        // missingId is set before each lookup, so the exception below names the first required
        // child that is absent.
        int missingId = R.id.load_more_items;
        LoadMoreItemsLayout loadMoreItems = ViewBindings.findChildViewById(view, R.id.load_more_items);
        if (loadMoreItems != null) {
            missingId = R.id.rv_items;
            RecyclerView rvItems = ViewBindings.findChildViewById(view, R.id.rv_items);
            if (rvItems != null) {
                missingId = R.id.scroll_view;
                NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scroll_view);
                if (scrollView != null) {
                    missingId = R.id.view_loading;
                    View viewLoading = ViewBindings.findChildViewById(view, R.id.view_loading);
                    if (viewLoading != null) {
                        com.cymetia.app.TargetHolder loadingBinding = new com.cymetia.app.TargetHolder((RelativeLayout) viewLoading, 22);
                        missingId = R.id.view_not_found;
                        View viewNotFound = ViewBindings.findChildViewById(view, R.id.view_not_found);
                        if (viewNotFound != null) {
                            // The not-found child is bound through its own layout binding class.
                            com.cymetia.app.databinding.LayoutNotFoundBinding notFoundBinding = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(viewNotFound);
                            return new FragmentUserHistoricPointsBinding((RelativeLayout) view, loadMoreItems, rvItems, scrollView,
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
        // Both steps check their own guard, so running them again from the other onAttach overload
        // changes nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the component wrapper, so inflated views see the fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onItemClick(Object item, int position) {
        // The item must be a UserHistoricPointsModel; its message is shown as it is.
        var model = (UserHistoricPointsModel) item;
        showMessage(model.getMessage());
    }

    public final void loadItems() {
        viewManager.showLoading();
        viewManager.hideNotFound();
        // No data is requested here directly; the load goes on in the CallbackDispatcher that the
        // ad path receives.
        showAd(adsSettings, new CallbackDispatcher(this, 4));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Captures the host context once; later calls keep the first wrapper and the flag read
            // with it.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Casts the component to FragmentComponentImpl to reach the view model provider and
            // the activity's ad settings.
            FragmentComponentImpl component = (FragmentComponentImpl) (UserHistoricPointsFragment_GeneratedInjector) generatedComponent();
            historicViewModel = (HistoricPointsViewModel) component.singletonComponent.historicPointsViewModelProvider.get();
            adsSettings = component.activityComponent.adsSettings();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Rejects a second attach to a different activity, because the cached wrapper would still
        // point at the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
