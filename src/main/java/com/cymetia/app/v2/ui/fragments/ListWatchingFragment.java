/*
 * Shows the user's recent watching list in a fragment that handles its own Hilt injection.
 * Attaching runs onAttach, which builds a Hilt context wrapper and then calls inject once to pull
 * the view model and ads settings from the fragment component. setupViews later relies on that
 * injected view model. inflateBinding builds the view binding and fails at once when a required
 * child view is absent. The component manager is created lazily under a lock and is shared by
 * injection and the default view-model factory.
 */
package com.cymetia.app.v2.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.FragmentComponentImpl;
import com.cymetia.app.databinding.FragmentListWatchingBinding;
import com.cymetia.app.v2.ui.activities.CallbackObserver;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.WatchingListViewModel;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class ListWatchingFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Hilt wrapper around the host context; stays null until initializeComponentContext first runs
     * and is not replaced after that.
     */
    public ContextWrapper componentContext;
    /**
     * Captured together with componentContext; when true, getContext keeps returning the existing
     * wrapper even while the superclass reports no context.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public WatchingListViewModel listWatchingViewModel;
    public AdsSettings adsSettings;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first inject call so later onAttach calls do not inject a second time.
     */
    public boolean injected = false;

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(((FragmentListWatchingBinding) binding).viewLoading, ((FragmentListWatchingBinding) binding).viewNotFound);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check is the fast path; the second check inside the lock makes two racing
        // threads build only one manager.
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
        // A detached fragment reports null unless the fix is disabled, in which case the wrapper
        // made at attach time is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view-model creation through Hilt's factory, with the superclass factory
        // as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void setupViews() {
        ((TextView) ((FragmentListWatchingBinding) binding).viewNotFound.btnRetry).setVisibility(View.GONE);
        // The menu provider is bound to the view lifecycle and is active only from RESUMED, so it
        // goes away with the view.
        requireActivity().addMenuProvider(new CleanLocalDataMenuProvider(this, 1), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // Observes the result of getRecentWatching(500) on the view lifecycle;
        // listWatchingViewModel must already be set by inject in onAttach.
        listWatchingViewModel.getRecentWatching(500).observe(getViewLifecycleOwner(), new CallbackObserver(this, 2));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_list_watching, group, false);
        // missingId is set to the view about to be checked, so the exception names the first
        // absent child; e.g. with rv_videos present but view_loading absent, it reports
        // view_loading.
        int missingId = R.id.rv_videos;
        RecyclerView videosList = ViewBindings.findChildViewById(view, R.id.rv_videos);
        if (videosList != null) {
            missingId = R.id.view_loading;
            View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
            if (loadingView != null) {
                com.cymetia.app.TargetHolder loading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                if (notFoundView != null) {
                    com.cymetia.app.databinding.LayoutNotFoundBinding notFound = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                    return new FragmentListWatchingBinding((RelativeLayout) view, videosList, loading, notFound);
                }
                missingId = R.id.view_not_found;
            }
        }
        // Reached only when a required child is missing, so a layout mismatch fails here and not
        // at a later use.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before inject, so the context and the dependencies are both ready
        // before any view is created.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper so views inflated for this fragment can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call does any work; later calls, including those from getContext, keep
        // the first wrapper and flag.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Pulls the dependencies from the generated component once
    public final void inject() {
        if (!injected) {
            injected = true;
            // Casts the component object to its concrete type to reach the singleton and activity
            // components it holds.
            FragmentComponentImpl component = (FragmentComponentImpl) (ListWatchingFragment_GeneratedInjector) generatedComponent();
            listWatchingViewModel = (WatchingListViewModel) component.singletonComponent.watchingListViewModelProvider.get();
            adsSettings = component.activityComponent.adsSettings();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Rejects a re-attach to a different activity: an existing wrapper must resolve to this
        // same activity, since the injected state came from the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
