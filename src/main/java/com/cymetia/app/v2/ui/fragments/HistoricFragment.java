/*
 * Shows a list of recently viewed posts in a Hilt-injected fragment. On attach,
 * initializeComponentContext builds a component-aware context wrapper once, and inject pulls the
 * ExplorerViewModel and AdsSettings from the generated component. A flag stops the two onAttach
 * overloads from injecting twice. inflateBinding builds the view binding from required child
 * views, and createViewManager wraps its loading and not-found views. setupViews then queries up
 * to 100 recent posts through Room LiveData, so viewModel must already be injected by then.
 */
package com.cymetia.app.v2.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.FragmentComponentImpl;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.FragmentHistoricBinding;
import com.cymetia.app.v2.data.db.BackgroundTask;
import com.cymetia.app.v2.data.db.PostDao;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;
import android.content.ContextWrapper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class HistoricFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Built once by initializeComponentContext and handed out by getContext and the inflater in
     * place of the raw host context.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ExplorerViewModel viewModel;
    public AdsSettings adsSettings;
    public String emptyText;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the lookups in inject, so a second onAttach call skips injection.
     */
    public boolean injected = false;

    @Override
    public final ViewManager createViewManager() {
        // The cast relies on inflateBinding having produced a FragmentHistoricBinding.
        FragmentHistoricBinding historicBinding = (FragmentHistoricBinding) binding;
        return new ViewManager(historicBinding.viewLoading, historicBinding.viewNotFound);
    }

    // Lazily creates the component manager with double-checked locking.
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
        // With no host context the fragment reports null, unless the fix is disabled, in which
        // case the wrapper kept by initializeComponentContext is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void setupViews() {
        emptyText = getString(R.string.historic_empty);

        viewManager.showRetryButton(false);

        // The menu provider is tied to the view lifecycle and is shown only while that lifecycle
        // is at least RESUMED.
        requireActivity().addMenuProvider(new CleanLocalDataMenuProvider(this, 0),
                getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        PostDao postDao = viewModel.repository.postDao;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT * FROM tbl_posts WHERE recents = 1 ORDER BY recentAt DESC LIMIT ?", 1);
        // Binds the single placeholder, the LIMIT, so at most 100 posts come back, newest recentAt
        // first.
        query.bindLong(1, 100);
        androidx.room.RoomDatabase database = postDao.database;
        String[] tables = {"tbl_posts"};
        BackgroundTask callable = new BackgroundTask(0, postDao, query);
        // The LiveData reruns the query whenever tbl_posts is invalidated, and observing with the
        // view lifecycle owner drops the observer when the view is destroyed.
        database.getInvalidationTracker().createLiveData(tables, false, callable).observe(getViewLifecycleOwner(), new ResponseDispatcher(this, 11));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_historic, group, false);
        // id always names the view being looked up, so the exception below reports the first
        // required child that is missing.
        int id = R.id.rv_videos;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_videos);
        if (recyclerView != null) {
            id = R.id.view_loading;
            View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
            if (loadingView != null) {
                com.cymetia.app.TargetHolder loadingBinding = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                if (notFoundView != null) {
                    com.cymetia.app.databinding.LayoutNotFoundBinding notFoundBinding = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                    return new FragmentHistoricBinding((RelativeLayout) view, recyclerView, loadingBinding,
                            notFoundBinding);
                }
                id = R.id.view_not_found;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Each path with a missing view ends here; a binding is returned only when all three
        // children exist.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads run these steps, and the injected flag makes the second inject a
        // no-op.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the component wrapper makes views inflated by this fragment see the Hilt
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) (HistoricFragment_GeneratedInjector) generatedComponent();
            viewModel = (ExplorerViewModel) component.singletonComponent.explorerViewModelProvider.get();
            adsSettings = component.activityComponent.adsSettings();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Allows a repeat attach only to the same activity the existing wrapper was built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
