/*
 * Wires dependencies for fourteen fragment kinds, picked at construction by componentIndex:
 * indices 0 to 12 each map to one fragment class, and every other value falls to the PostListMode
 * branch. On attach, the host context is wrapped once into componentContext. injectMembers then
 * fetches the fragment component from generatedComponent and copies view models and helpers into
 * the subclass fields. getContext returns that wrapper instead of the raw host context, and
 * onGetLayoutInflater clones the inflater around a fresh wrapper. The component manager is built
 * lazily under lock and kept for the life of the instance.
 */
package com.cymetia.app.v2.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cymetia.app.FragmentComponentImpl;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.viewmodels.AccountViewModel;
import com.cymetia.app.v2.ui.viewmodels.ContentViewModel;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.cymetia.app.v2.ui.viewmodels.HistoryViewModel;
import com.cymetia.app.v2.ui.viewmodels.OrderViewModel;
import com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel;
import com.cymetia.app.v2.ui.viewmodels.RequestsViewModel;
import com.cymetia.app.v2.ui.viewmodels.WatchingListViewModel;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    // Selects which concrete fragment this instance backs; every switch below branches on it.
    public final int componentIndex;
    /**
     * Created on the first call to generatedComponent and never replaced afterwards. It is
     * volatile so that the unlocked first null check of the double-checked creation sees a fully
     * built manager stored by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Monitor for that double-checked creation. It is final and allocated in the constructor, so
     * every thread locks the same object.
     */
    public final Object lock;
    /**
     * Wrapper around the host context, set by the first initializer call after attach and never
     * cleared in this class. getContext returns it, so after a detach it still holds the first
     * host's wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context when componentContext is first set. When true, getContext keeps
     * returning componentContext even while super.getContext() is null. It starts false, so
     * getContext returns null before the first attach.
     */
    public boolean disableGetContextFix;
    /**
     * Limits injectMembers to one run per instance, even if both onAttach overloads run. It is
     * never reset, so a later re-attach keeps the objects injected the first time.
     */
    public boolean injected;

    /**
     * The index must match the concrete subclass, because injectMembers casts this to the class
     * the index selects. For example, a HomeFragment built with index 0 takes the Explorer branch
     * and fails with ClassCastException at the cast to ExplorerFragment during attach.
     */
    public HiltInjectedFragment(int index) {
        super();
        this.componentIndex = index;
        // Allocated here, before any caller can reach generatedComponent, so the synchronized
        // blocks never see a null monitor.
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Returns the wrapped component context in place of the raw host context, so callers that ask
     * this fragment for a context resolve through its wrapper. All fourteen branches apply one
     * rule. Before attach, super.getContext() is null and disableGetContextFix is false, so the
     * result is null. After attach, the initializer finds componentContext already set and that
     * wrapper is returned.
     */
    @Override
    public final Context getContext() {
        switch (componentIndex) {
            case 0: {
                // If disableGetContextFix is true, this null test never returns early. After a
                // detach the old componentContext is then returned rather than null.
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    // Only builds the wrapper when componentContext is still null. Once onAttach
                    // has run it does nothing, and the existing wrapper is returned.
                    initializeExplorerFragmentContext();
                    return componentContext;
                }
            }
            // Index 1 follows the same rule through the Genres initializer. Every later numbered
            // case differs only in which initializer it names.
            case 1: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializeGenresFragmentContext();
                    return componentContext;
                }
            }
            case 2: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializeGenreTypeFragmentContext();
                    return componentContext;
                }
            }
            case 3: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializeGoogleLoginFragmentContext();
                    return componentContext;
                }
            }
            case 4: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializeHomeFragmentContext();
                    return componentContext;
                }
            }
            case 5: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializePostListFragmentContext();
                    return componentContext;
                }
            }
            case 6: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializeRankingFragmentContext();
                    return componentContext;
                }
            }
            case 7: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializeRatingsFragmentContext();
                    return componentContext;
                }
            }
            case 8: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializeReorderFragmentContext();
                    return componentContext;
                }
            }
            case 9: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializeSearchRequestsFragmentContext();
                    return componentContext;
                }
            }
            case 10: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializeUserDetailsFragmentContext();
                    return componentContext;
                }
            }
            case 11: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializeListPageFragmentContext();
                    return componentContext;
                }
            }
            case 12: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializeEpisodeListFragmentContext();
                    return componentContext;
                }
            }
            // Every index outside 0 to 12, negative ones included, lands here and uses the
            // PostListMode initializer. All initializers share one body, so the wrapper produced
            // is the same either way.
            default: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializePostListModeFragmentContext();
                    return componentContext;
                }
            }
        }
    }

    /**
     * Every branch wraps the inherited factory the same way. DefaultViewModelFactories combines
     * this fragment with super's factory, which remains the delegate for view models that Hilt's
     * own factory does not create. The view model fields filled by injectMembers come straight
     * from singleton component providers and never pass through this factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The switch has fourteen identical branches, so componentIndex has no effect on the
        // factory returned.
        switch (componentIndex) {
            case 0: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 3: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 4: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 5: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 6: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 7: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 8: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 9: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 10: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 11: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 12: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            default: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    /**
     * The order of steps matters. super.onAttach attaches the host first, so super.getContext() is
     * non-null when the wrapper is built from it. The wrapper and component must exist before
     * injectMembers casts and reads the component. The method is final, so subclasses cannot
     * reorder these steps, and their later lifecycle callbacks see the injected fields already
     * set.
     */
    @Override
    public final void onAttach(Context context) {
        switch (componentIndex) {
            case 0: {
                // Each branch repeats the same three steps with its own initializer; only the
                // index decides which initializer runs.
                super.onAttach(context);
                // Leaves an existing componentContext untouched, so a wrapper built by the
                // Activity overload during the same attach is kept.
                initializeExplorerFragmentContext();
                // If the Activity overload has already injected for this attach, the injected flag
                // makes this call return without writing any field.
                injectMembers();
                return;
            }
            case 1: {
                super.onAttach(context);
                initializeGenresFragmentContext();
                injectMembers();
                return;
            }
            case 2: {
                super.onAttach(context);
                initializeGenreTypeFragmentContext();
                injectMembers();
                return;
            }
            case 3: {
                super.onAttach(context);
                initializeGoogleLoginFragmentContext();
                injectMembers();
                return;
            }
            case 4: {
                super.onAttach(context);
                initializeHomeFragmentContext();
                injectMembers();
                return;
            }
            case 5: {
                super.onAttach(context);
                initializePostListFragmentContext();
                injectMembers();
                return;
            }
            case 6: {
                super.onAttach(context);
                initializeRankingFragmentContext();
                injectMembers();
                return;
            }
            case 7: {
                super.onAttach(context);
                initializeRatingsFragmentContext();
                injectMembers();
                return;
            }
            case 8: {
                super.onAttach(context);
                initializeReorderFragmentContext();
                injectMembers();
                return;
            }
            case 9: {
                super.onAttach(context);
                initializeSearchRequestsFragmentContext();
                injectMembers();
                return;
            }
            case 10: {
                super.onAttach(context);
                initializeUserDetailsFragmentContext();
                injectMembers();
                return;
            }
            case 11: {
                super.onAttach(context);
                initializeListPageFragmentContext();
                injectMembers();
                return;
            }
            case 12: {
                super.onAttach(context);
                initializeEpisodeListFragmentContext();
                injectMembers();
                return;
            }
            default: {
                super.onAttach(context);
                initializePostListModeFragmentContext();
                injectMembers();
                return;
            }
        }
    }

    /**
     * Clones the inflater rather than changing it. The inherited inflater keeps its own context,
     * while views inflated through the clone see a context wrapper tied to this fragment. A new
     * wrapper and clone are made on every call, and this wrapper is separate from
     * componentContext.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (componentIndex) {
            case 0: {
                // Taken from super so that any inflater setup done by BaseFragment or the platform
                // carries into the clone.
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                // This createContextWrapper overload takes the base inflater and this fragment, so
                // the wrapper is derived from the inflater rather than from componentContext.
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 1: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 2: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 3: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 4: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 5: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 6: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 7: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 8: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 9: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 10: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 11: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 12: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            default: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
        }
    }

    /**
     * Activity overload of onAttach. It refuses to let one fragment instance, still holding the
     * wrapper from a first activity, attach to another. First attach: componentContext is null and
     * the check passes. Re-attach to the same activity: findActivity unwraps componentContext back
     * to that activity and the check passes. Different activity: Preconditions.checkState throws
     * IllegalStateException with the message given.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (componentIndex) {
            case 0: {
                // super runs before the check, so the host is attached and the initializer below
                // can read super.getContext().
                super.onAttach(activity);
                // Read before the initializer runs. The initializer fills a null field, and
                // reading after it would hide whether this is a first attach.
                ContextWrapper handle = componentContext;
                // findActivity walks the wrapper chain down to its Activity, and that Activity is
                // compared by identity with the argument.
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // componentContext is never cleared, so on a re-attach to the same activity this
                // keeps the first wrapper and does not rebuild it.
                initializeExplorerFragmentContext();
                // With the Context overload doing the same, the injected flag keeps injection to a
                // single run whichever overload comes first.
                injectMembers();
                return;
            }
            case 1: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeGenresFragmentContext();
                injectMembers();
                return;
            }
            case 2: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeGenreTypeFragmentContext();
                injectMembers();
                return;
            }
            case 3: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeGoogleLoginFragmentContext();
                injectMembers();
                return;
            }
            case 4: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeHomeFragmentContext();
                injectMembers();
                return;
            }
            case 5: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializePostListFragmentContext();
                injectMembers();
                return;
            }
            case 6: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeRankingFragmentContext();
                injectMembers();
                return;
            }
            case 7: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeRatingsFragmentContext();
                injectMembers();
                return;
            }
            case 8: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeReorderFragmentContext();
                injectMembers();
                return;
            }
            case 9: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeSearchRequestsFragmentContext();
                injectMembers();
                return;
            }
            case 10: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeUserDetailsFragmentContext();
                injectMembers();
                return;
            }
            case 11: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeListPageFragmentContext();
                injectMembers();
                return;
            }
            case 12: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeEpisodeListFragmentContext();
                injectMembers();
                return;
            }
            default: {
                super.onAttach(activity);
                ContextWrapper handle = componentContext;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializePostListModeFragmentContext();
                injectMembers();
                return;
            }
        }
    }

    // Fills the concrete fragment's injected fields once, from the fragment component.
    public final void injectMembers() {
        // Each branch follows one pattern. It claims the flag, fetches the fragment component,
        // casts it to the class's injector interface and to FragmentComponentImpl, casts this to
        // the concrete class, then assigns fields. View models and ConfigUtils come from providers
        // on singletonComponent, while adsSettings, authUtils and loadingDialog come from methods
        // on activityComponent. The component must be a FragmentComponentImpl that also implements
        // the injector interface named in the branch, or a ClassCastException is thrown.
        switch (componentIndex) {
            case 0: {
                if (!injected) {
                    // Set before the casts and assignments. If one of them throws, the flag stays
                    // true and later calls skip injection, leaving the fields as they were.
                    injected = true;
                    // The first call reaches generatedComponent here, which creates the component
                    // manager, so the component is first built during attach.
                    ExplorerFragment_GeneratedInjector injector = (ExplorerFragment_GeneratedInjector) generatedComponent();
                    ExplorerFragment fragment = (ExplorerFragment) this;
                    // Each provider's get() is called once per injection. The result is written
                    // straight into the subclass field, so these target fields cannot be private.
                    fragment.viewModel = (HistoryViewModel) ((FragmentComponentImpl) injector).singletonComponent.historyViewModelProvider.get();
                    // Activity-level objects come from activityComponent rather than the singleton
                    // component, so they follow the host activity's component.
                    fragment.adsSettings = ((FragmentComponentImpl) injector).activityComponent.adsSettings();
                }
                return;
            }
            case 1: {
                if (!injected) {
                    injected = true;
                    GenresFragment_GeneratedInjector injector = (GenresFragment_GeneratedInjector) generatedComponent();
                    GenresFragment fragment = (GenresFragment) this;
                    fragment.viewModel = (ContentViewModel) ((FragmentComponentImpl) injector).singletonComponent.contentViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) injector).activityComponent.adsSettings();
                }
                return;
            }
            case 2: {
                if (!injected) {
                    injected = true;
                    GenreTypeFragment_GeneratedInjector injector = (GenreTypeFragment_GeneratedInjector) generatedComponent();
                    GenreTypeFragment fragment = (GenreTypeFragment) this;
                    fragment.viewModel = (ContentViewModel) ((FragmentComponentImpl) injector).singletonComponent.contentViewModelProvider.get();
                    // GenreType fills one field more than Genres, adding searchViewModel from
                    // explorerViewModelProvider alongside the ContentViewModel.
                    fragment.searchViewModel = (ExplorerViewModel) ((FragmentComponentImpl) injector).singletonComponent.explorerViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) injector).activityComponent.adsSettings();
                }
                return;
            }
            case 3: {
                if (!injected) {
                    injected = true;
                    GoogleLoginFragment_GeneratedInjector injector = (GoogleLoginFragment_GeneratedInjector) generatedComponent();
                    GoogleLoginFragment fragment = (GoogleLoginFragment) this;
                    // The cast on each provider result narrows it to the field's type. A provider
                    // bound to a different type fails here with ClassCastException.
                    fragment.loginViewModel = (HistoricPointsViewModel) ((FragmentComponentImpl) injector).singletonComponent.historicPointsViewModelProvider.get();
                    fragment.authUtils = ((FragmentComponentImpl) injector).activityComponent.authUtils();
                    // loadingDialog() on activityComponent also supplies the Ranking, Ratings,
                    // SearchRequests and UserDetails branches, each under its own field name.
                    fragment.progressDialog = ((FragmentComponentImpl) injector).activityComponent.loadingDialog();
                    // configUtilsProvider is used by exactly four branches: indices 3, 4, 6 and
                    // 10.
                    fragment.configUtils = (ConfigUtils) ((FragmentComponentImpl) injector).singletonComponent.configUtilsProvider.get();
                }
                return;
            }
            case 4: {
                if (!injected) {
                    injected = true;
                    HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
                    HomeFragment fragment = (HomeFragment) this;
                    fragment.adsSettings = ((FragmentComponentImpl) injector).activityComponent.adsSettings();
                    fragment.homeViewModel = (AccountViewModel) ((FragmentComponentImpl) injector).singletonComponent.accountViewModelProvider.get();
                    fragment.configUtils = (ConfigUtils) ((FragmentComponentImpl) injector).singletonComponent.configUtilsProvider.get();
                    fragment.watchingListViewModel = (WatchingListViewModel) ((FragmentComponentImpl) injector).singletonComponent.watchingListViewModelProvider.get();
                    // repositoryViewModelProvider also feeds the EpisodeList branch and the
                    // default PostListMode branch.
                    fragment.paymentViewModel = (RepositoryViewModel) ((FragmentComponentImpl) injector).singletonComponent.repositoryViewModelProvider.get();
                }
                return;
            }
            case 5: {
                if (!injected) {
                    injected = true;
                    PostListFragment_GeneratedInjector injector = (PostListFragment_GeneratedInjector) generatedComponent();
                    PostListFragment fragment = (PostListFragment) this;
                    fragment.viewModel = (ExplorerViewModel) ((FragmentComponentImpl) injector).singletonComponent.explorerViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) injector).activityComponent.adsSettings();
                }
                return;
            }
            case 6: {
                if (!injected) {
                    injected = true;
                    RankingFragment_GeneratedInjector injector = (RankingFragment_GeneratedInjector) generatedComponent();
                    RankingFragment fragment = (RankingFragment) this;
                    fragment.rankingViewModel = (RequestsViewModel) ((FragmentComponentImpl) injector).singletonComponent.requestsViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) injector).activityComponent.adsSettings();
                    // Ranking, Ratings and SearchRequests each take both adsSettings and
                    // loadingDialog from activityComponent.
                    fragment.loadingDialog = ((FragmentComponentImpl) injector).activityComponent.loadingDialog();
                    fragment.configUtils = (ConfigUtils) ((FragmentComponentImpl) injector).singletonComponent.configUtilsProvider.get();
                }
                return;
            }
            case 7: {
                if (!injected) {
                    injected = true;
                    RatingsFragment_GeneratedInjector injector = (RatingsFragment_GeneratedInjector) generatedComponent();
                    RatingsFragment fragment = (RatingsFragment) this;
                    fragment.ratingsViewModel = (ExplorerViewModel) ((FragmentComponentImpl) injector).singletonComponent.explorerViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) injector).activityComponent.adsSettings();
                    fragment.loadingDialog = ((FragmentComponentImpl) injector).activityComponent.loadingDialog();
                }
                return;
            }
            case 8: {
                if (!injected) {
                    injected = true;
                    ReorderFragment_GeneratedInjector injector = (ReorderFragment_GeneratedInjector) generatedComponent();
                    ReorderFragment fragment = (ReorderFragment) this;
                    // Reorder is the only branch that takes nothing from activityComponent; it
                    // sets viewModel alone.
                    fragment.viewModel = (OrderViewModel) ((FragmentComponentImpl) injector).singletonComponent.orderViewModelProvider.get();
                }
                return;
            }
            case 9: {
                if (!injected) {
                    injected = true;
                    SearchRequestsFragment_GeneratedInjector injector = (SearchRequestsFragment_GeneratedInjector) generatedComponent();
                    SearchRequestsFragment fragment = (SearchRequestsFragment) this;
                    fragment.requestsViewModel = (RequestsViewModel) ((FragmentComponentImpl) injector).singletonComponent.requestsViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) injector).activityComponent.adsSettings();
                    fragment.loadingDialog = ((FragmentComponentImpl) injector).activityComponent.loadingDialog();
                }
                return;
            }
            case 10: {
                if (!injected) {
                    injected = true;
                    UserDetailsFragment_GeneratedInjector injector = (UserDetailsFragment_GeneratedInjector) generatedComponent();
                    UserDetailsFragment fragment = (UserDetailsFragment) this;
                    // UserDetails fills six fields, the most of any branch, taking view models
                    // from both the historicPoints and order providers.
                    fragment.userViewModel = (HistoricPointsViewModel) ((FragmentComponentImpl) injector).singletonComponent.historicPointsViewModelProvider.get();
                    fragment.sectionViewModel = (OrderViewModel) ((FragmentComponentImpl) injector).singletonComponent.orderViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) injector).activityComponent.adsSettings();
                    fragment.authUserUtils = ((FragmentComponentImpl) injector).activityComponent.authUtils();
                    fragment.loadingDialogHelper = ((FragmentComponentImpl) injector).activityComponent.loadingDialog();
                    fragment.configUtils = (ConfigUtils) ((FragmentComponentImpl) injector).singletonComponent.configUtilsProvider.get();
                }
                return;
            }
            case 11: {
                if (!injected) {
                    injected = true;
                    ListPageFragment_GeneratedInjector injector = (ListPageFragment_GeneratedInjector) generatedComponent();
                    ListPageFragment fragment = (ListPageFragment) this;
                    // ListPage draws on the same pair of providers as UserDetails, historicPoints
                    // and order, under different field names.
                    fragment.postViewModel = (HistoricPointsViewModel) ((FragmentComponentImpl) injector).singletonComponent.historicPointsViewModelProvider.get();
                    fragment.updateViewModel = (OrderViewModel) ((FragmentComponentImpl) injector).singletonComponent.orderViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) injector).activityComponent.adsSettings();
                }
                return;
            }
            case 12: {
                if (!injected) {
                    injected = true;
                    EpisodeListFragment_GeneratedInjector injector = (EpisodeListFragment_GeneratedInjector) generatedComponent();
                    EpisodeListFragment fragment = (EpisodeListFragment) this;
                    fragment.adsSettings = ((FragmentComponentImpl) injector).activityComponent.adsSettings();
                    fragment.viewModel = (RepositoryViewModel) ((FragmentComponentImpl) injector).singletonComponent.repositoryViewModelProvider.get();
                }
                return;
            }
            // Catches every index other than 0 to 12. An unexpected index on a class that is not
            // PostListModeFragment therefore ends in a ClassCastException at the cast below.
            default: {
                if (!injected) {
                    injected = true;
                    PostListModeFragment_GeneratedInjector injector = (PostListModeFragment_GeneratedInjector) generatedComponent();
                    PostListModeFragment fragment = (PostListModeFragment) this;
                    fragment.viewModel = (RepositoryViewModel) ((FragmentComponentImpl) injector).singletonComponent.repositoryViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) injector).activityComponent.adsSettings();
                }
                return;
            }
        }
    }

    /**
     * Returns the fragment component held by FragmentComponentManager, creating the manager on
     * first use. Branches 0, 1, 2 and default inline the double-checked creation, and branches 3
     * to 12 call private helpers with the same body. Every index therefore reaches the same
     * manager and component for this instance.
     */
    @Override
    public final Object generatedComponent() {
        switch (componentIndex) {
            case 0: {
                // Lock-free fast path. Because the field is volatile, a non-null read sees a fully
                // built manager.
                if (generatedComponentManager == null) {
                    synchronized (lock) {
                        // Rechecked under the lock, so two threads that both saw null still build
                        // only one manager.
                        if (generatedComponentManager == null) {
                            // The manager keeps this fragment and builds the component from the
                            // fragment's host on its first generatedComponent call. That is why
                            // injection waits until attach.
                            generatedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                // The manager caches its component, so repeated calls return the same object.
                return generatedComponentManager.generatedComponent();
            }
            case 1: {
                if (generatedComponentManager == null) {
                    synchronized (lock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return generatedComponentManager.generatedComponent();
            }
            case 2: {
                if (generatedComponentManager == null) {
                    synchronized (lock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return generatedComponentManager.generatedComponent();
            }
            case 3: {
                // Indices 3 to 12 each delegate to one private helper. All ten helpers share
                // generatedComponentManager and lock with the inline branches.
                return googleLoginFragmentComponent();
            }
            case 4: {
                return homeFragmentComponent();
            }
            case 5: {
                return postListFragmentComponent();
            }
            case 6: {
                return rankingFragmentComponent();
            }
            case 7: {
                return ratingsFragmentComponent();
            }
            case 8: {
                return reorderFragmentComponent();
            }
            case 9: {
                return searchRequestsFragmentComponent();
            }
            case 10: {
                return userDetailsFragmentComponent();
            }
            case 11: {
                return listPageFragmentComponent();
            }
            case 12: {
                return episodeListFragmentComponent();
            }
            // The default branch serves the PostListMode index and any out-of-range value.
            default: {
                if (generatedComponentManager == null) {
                    synchronized (lock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return generatedComponentManager.generatedComponent();
            }
        }
    }

    /**
     * Same double-checked creation as the inline branches, reached only from index 3. Because
     * there is one shared field, a manager created through any path is reused here.
     */
    private final Object googleLoginFragmentComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached only from index 4. The creation and caching match googleLoginFragmentComponent.
     */
    private final Object homeFragmentComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached only from index 5, with the same lazy creation on the shared field.
     */
    private final Object postListFragmentComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached only from index 6, with the same lazy creation on the shared field.
     */
    private final Object rankingFragmentComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached only from index 7, with the same lazy creation on the shared field.
     */
    private final Object ratingsFragmentComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached only from index 8, with the same lazy creation on the shared field.
     */
    private final Object reorderFragmentComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached only from index 9, with the same lazy creation on the shared field.
     */
    private final Object searchRequestsFragmentComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached only from index 10, with the same lazy creation on the shared field.
     */
    private final Object userDetailsFragmentComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached only from index 11, with the same lazy creation on the shared field.
     */
    private final Object listPageFragmentComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached only from index 12, with the same lazy creation on the shared field.
     */
    private final Object episodeListFragmentComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Builds componentContext once from the host context and records the getContext flag from that
     * same context. Later calls find a non-null wrapper and return at once. It is called from both
     * onAttach overloads and from getContext. The thirteen other initializers have identical
     * bodies, so the choice among them changes only the name.
     */
    public void initializeExplorerFragmentContext() {
        // Only the first call that finds a null wrapper does any work. The flag below is therefore
        // fixed by the first host context and not read again on a re-attach.
        if (componentContext == null) {
            // super.getContext() skips this class's own getContext override, which would call back
            // into this initializer.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the raw host context after the wrapper is stored. When it returns true,
            // getContext stops returning null after detach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by index 1 in getContext and onAttach, with the same one-time wrapping as
     * initializeExplorerFragmentContext.
     */
    public void initializeGenresFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by index 2, with the same one-time wrapping.
     */
    public void initializeGenreTypeFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by index 3, with the same one-time wrapping.
     */
    public void initializeGoogleLoginFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by index 4, with the same one-time wrapping.
     */
    public void initializeHomeFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by index 5, with the same one-time wrapping.
     */
    public void initializePostListFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by index 6, with the same one-time wrapping.
     */
    public void initializeRankingFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by index 7, with the same one-time wrapping.
     */
    public void initializeRatingsFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by index 8, with the same one-time wrapping.
     */
    public void initializeReorderFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by index 9, with the same one-time wrapping.
     */
    public void initializeSearchRequestsFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by index 10, with the same one-time wrapping.
     */
    public void initializeUserDetailsFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by index 11, with the same one-time wrapping.
     */
    public void initializeListPageFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by index 12, with the same one-time wrapping.
     */
    public void initializeEpisodeListFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by the default branches, so by every index other than 0 to 12. It does the same
     * one-time wrapping and flag read as the other initializers.
     */
    public void initializePostListModeFragmentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
