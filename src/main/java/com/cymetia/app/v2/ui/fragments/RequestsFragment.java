/*
 * Shows a paged list of requests and performs its own Hilt injection. On attach, it wraps the host
 * context in a component context and injects the view model, ad settings and loading dialog from
 * the generated component. setupViews adds the divider and retry listener, creates the response
 * observer and calls loadRequests. loadRequests shows an ad, and RequestsCallbackListener fetches
 * the current page once it is dismissed.
 */
package com.cymetia.app.v2.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.content.ContextWrapper;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.FragmentComponentImpl;
import com.cymetia.app.ActivityComponentImpl;
import com.cymetia.app.databinding.FragmentRequestsBinding;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.RequestsViewModel;
import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class RequestsFragment extends com.cymetia.app.v2.ui.base.BaseFragment implements GeneratedComponentManager<Object> {
    public RequestsViewModel viewModel;
    public AdsSettings adsSettings;
    public ProgressDialog loadingDialog;
    /**
     * Must exist before loadRequests, because the ad callback observes with it.
     */
    public RequestObserver responseObserver;
    public ContextWrapper componentContext;
    /**
     * Created lazily under lock; volatile so a thread that sees it non-null also sees it fully
     * built.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    /**
     * Lets inject run only once, though both onAttach overloads call it.
     */
    public boolean injected = false;
    public int page = 1;
    /**
     * Read from the host context when the component context is created; decides what getContext
     * returns once the host context is gone.
     */
    public boolean disableGetContextFix;

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(((FragmentRequestsBinding) this.binding).viewLoading, ((FragmentRequestsBinding) this.binding).viewNotFound);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from both creating it.
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the fix is disabled, in which case the
        // existing wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void setupViews() {
        this.viewManager.setRetryOnClickListener(new FragmentClickListener(this, 19));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        // DividerItemDecoration's drawable is null when the theme supplies none, hence the check;
        // when present, it is tinted text_2 with SRC_IN.
        if (dividerItemDecoration.getDrawable() != null) {
            dividerItemDecoration.getDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.text_2), PorterDuff.Mode.SRC_IN));
        }
        ((FragmentRequestsBinding) this.binding).rvVideos.addItemDecoration(dividerItemDecoration);
        this.responseObserver = new RequestObserver(this, 0);
        loadRequests();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_requests, container, false);
        // missingId tracks the id being looked up, so the exception names the first absent view;
        // the root must be a RelativeLayout.
        int missingId = R.id.load_more_items;
        LoadMoreItemsLayout loadMoreItems = ViewBindings.findChildViewById(view, R.id.load_more_items);
        if (loadMoreItems != null) {
            missingId = R.id.rv_videos;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_videos);
            if (recyclerView != null) {
                missingId = R.id.scroll_view;
                NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scroll_view);
                if (scrollView != null) {
                    missingId = R.id.view_loading;
                    View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                    if (loadingView != null) {
                        com.cymetia.app.TargetHolder loading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                        missingId = R.id.view_not_found;
                        View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                        if (notFoundView != null) {
                            return new FragmentRequestsBinding((RelativeLayout) view, loadMoreItems, recyclerView, scrollView, loading, com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onAttach(Context context) {
        // Both onAttach overloads initialize and inject, and the helpers' guards make repeat calls
        // no-ops.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the Hilt component context through the cloned
        // inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void loadRequests() {
        // Loading shows at once and the old not-found state is cleared, while the fetch itself
        // waits for the ad to be dismissed.
        this.viewManager.showLoading();
        this.viewManager.hideNotFound();
        showAd(this.adsSettings, new RequestsCallbackListener(this));
    }

    public final void initializeComponentContext() {
        // Built once; later calls keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) ((RequestsFragment_GeneratedInjector) generatedComponent());
            // The view model comes from the singleton component's provider, and the ad settings
            // and loading dialog come from the activity component.
            this.viewModel = (RequestsViewModel) component.singletonComponent.requestsViewModelProvider.get();
            ActivityComponentImpl activityComponent = component.activityComponent;
            this.adsSettings = activityComponent.adsSettings();
            this.loadingDialog = activityComponent.loadingDialog();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean valid = true;
        ContextWrapper context = this.componentContext;
        // A null wrapper means a first attach and passes; otherwise the wrapper must belong to the
        // same activity, or checkState fails with the message below.
        if (!(context == null || FragmentComponentManager.findActivity(context) == activity)) {
            valid = false;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
