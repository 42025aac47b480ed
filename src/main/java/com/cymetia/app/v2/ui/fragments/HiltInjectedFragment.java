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
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock;
    public ContextWrapper componentManager;
    public boolean needsActivityContext;
    public boolean injected;

    public HiltInjectedFragment(int index) {
        super();
        this.componentIndex = index;
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        switch (componentIndex) {
            case 0: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager0();
                    return componentManager;
                }
            }
            case 1: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager1();
                    return componentManager;
                }
            }
            case 2: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager2();
                    return componentManager;
                }
            }
            case 3: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager3();
                    return componentManager;
                }
            }
            case 4: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager4();
                    return componentManager;
                }
            }
            case 5: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager5();
                    return componentManager;
                }
            }
            case 6: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager6();
                    return componentManager;
                }
            }
            case 7: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager7();
                    return componentManager;
                }
            }
            case 8: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager8();
                    return componentManager;
                }
            }
            case 9: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager9();
                    return componentManager;
                }
            }
            case 10: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager10();
                    return componentManager;
                }
            }
            case 11: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager11();
                    return componentManager;
                }
            }
            case 12: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager12();
                    return componentManager;
                }
            }
            default: {
                if (super.getContext() == null && !needsActivityContext) {
                    return null;
                } else {
                    ensureComponentManager13();
                    return componentManager;
                }
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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

    @Override
    public final void onAttach(Context context) {
        switch (componentIndex) {
            case 0: {
                super.onAttach(context);
                ensureComponentManager0();
                injectMembers();
                return;
            }
            case 1: {
                super.onAttach(context);
                ensureComponentManager1();
                injectMembers();
                return;
            }
            case 2: {
                super.onAttach(context);
                ensureComponentManager2();
                injectMembers();
                return;
            }
            case 3: {
                super.onAttach(context);
                ensureComponentManager3();
                injectMembers();
                return;
            }
            case 4: {
                super.onAttach(context);
                ensureComponentManager4();
                injectMembers();
                return;
            }
            case 5: {
                super.onAttach(context);
                ensureComponentManager5();
                injectMembers();
                return;
            }
            case 6: {
                super.onAttach(context);
                ensureComponentManager6();
                injectMembers();
                return;
            }
            case 7: {
                super.onAttach(context);
                ensureComponentManager7();
                injectMembers();
                return;
            }
            case 8: {
                super.onAttach(context);
                ensureComponentManager8();
                injectMembers();
                return;
            }
            case 9: {
                super.onAttach(context);
                ensureComponentManager9();
                injectMembers();
                return;
            }
            case 10: {
                super.onAttach(context);
                ensureComponentManager10();
                injectMembers();
                return;
            }
            case 11: {
                super.onAttach(context);
                ensureComponentManager11();
                injectMembers();
                return;
            }
            case 12: {
                super.onAttach(context);
                ensureComponentManager12();
                injectMembers();
                return;
            }
            default: {
                super.onAttach(context);
                ensureComponentManager13();
                injectMembers();
                return;
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (componentIndex) {
            case 0: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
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

    @Override
    public final void onAttach(Activity activity) {
        switch (componentIndex) {
            case 0: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager0();
                injectMembers();
                return;
            }
            case 1: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager1();
                injectMembers();
                return;
            }
            case 2: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager2();
                injectMembers();
                return;
            }
            case 3: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager3();
                injectMembers();
                return;
            }
            case 4: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager4();
                injectMembers();
                return;
            }
            case 5: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager5();
                injectMembers();
                return;
            }
            case 6: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager6();
                injectMembers();
                return;
            }
            case 7: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager7();
                injectMembers();
                return;
            }
            case 8: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager8();
                injectMembers();
                return;
            }
            case 9: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager9();
                injectMembers();
                return;
            }
            case 10: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager10();
                injectMembers();
                return;
            }
            case 11: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager11();
                injectMembers();
                return;
            }
            case 12: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager12();
                injectMembers();
                return;
            }
            default: {
                super.onAttach(activity);
                ContextWrapper handle = componentManager;
                Preconditions.checkState(handle == null || FragmentComponentManager.findActivity(handle) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager13();
                injectMembers();
                return;
            }
        }
    }

    // Fills the concrete fragment's injected fields once, from the fragment component.
    public final void injectMembers() {
        switch (componentIndex) {
            case 0: {
                if (!injected) {
                    injected = true;
                    FragmentMarker2 fragmentInjector = (FragmentMarker2) generatedComponent();
                    ExplorerFragment fragment = (ExplorerFragment) this;
                    fragment.viewModel = (HistoryViewModel) ((FragmentComponentImpl) fragmentInjector).singletonComponent.historyViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) fragmentInjector).activityComponent.adsSettings();
                }
                return;
            }
            case 1: {
                if (!injected) {
                    injected = true;
                    FilterListener browserFragmentInjector = (FilterListener) generatedComponent();
                    GenresFragment fragment = (GenresFragment) this;
                    fragment.viewModel = (ContentViewModel) ((FragmentComponentImpl) browserFragmentInjector).singletonComponent.contentViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) browserFragmentInjector).activityComponent.adsSettings();
                }
                return;
            }
            case 2: {
                if (!injected) {
                    injected = true;
                    Marker fragmentMarker = (Marker) generatedComponent();
                    GenreTypeFragment fragment = (GenreTypeFragment) this;
                    fragment.viewModel = (ContentViewModel) ((FragmentComponentImpl) fragmentMarker).singletonComponent.contentViewModelProvider.get();
                    fragment.searchViewModel = (ExplorerViewModel) ((FragmentComponentImpl) fragmentMarker).singletonComponent.explorerViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) fragmentMarker).activityComponent.adsSettings();
                }
                return;
            }
            case 3: {
                if (!injected) {
                    injected = true;
                    FragmentCallback marker = (FragmentCallback) generatedComponent();
                    GoogleLoginFragment fragment = (GoogleLoginFragment) this;
                    fragment.mainViewModel = (HistoricPointsViewModel) ((FragmentComponentImpl) marker).singletonComponent.historicPointsViewModelProvider.get();
                    fragment.authUtils = ((FragmentComponentImpl) marker).activityComponent.authUtils();
                    fragment.progressDialog = ((FragmentComponentImpl) marker).activityComponent.loadingDialog();
                    fragment.configUtils = (ConfigUtils) ((FragmentComponentImpl) marker).singletonComponent.configUtilsProvider.get();
                }
                return;
            }
            case 4: {
                if (!injected) {
                    injected = true;
                    RefreshListener entryPoint = (RefreshListener) generatedComponent();
                    HomeFragment fragment = (HomeFragment) this;
                    fragment.adsSettings = ((FragmentComponentImpl) entryPoint).activityComponent.adsSettings();
                    fragment.homeViewModel = (AccountViewModel) ((FragmentComponentImpl) entryPoint).singletonComponent.accountViewModelProvider.get();
                    fragment.configUtils = (ConfigUtils) ((FragmentComponentImpl) entryPoint).singletonComponent.configUtilsProvider.get();
                    fragment.contentViewModel = (WatchingListViewModel) ((FragmentComponentImpl) entryPoint).singletonComponent.watchingListViewModelProvider.get();
                    fragment.paymentViewModel = (RepositoryViewModel) ((FragmentComponentImpl) entryPoint).singletonComponent.repositoryViewModelProvider.get();
                }
                return;
            }
            case 5: {
                if (!injected) {
                    injected = true;
                    FragmentMarker fragmentInjector = (FragmentMarker) generatedComponent();
                    PostListFragment fragment = (PostListFragment) this;
                    fragment.viewModel = (ExplorerViewModel) ((FragmentComponentImpl) fragmentInjector).singletonComponent.explorerViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) fragmentInjector).activityComponent.adsSettings();
                }
                return;
            }
            case 6: {
                if (!injected) {
                    injected = true;
                    RankingComponent fragmentInjector = (RankingComponent) generatedComponent();
                    RankingFragment fragment = (RankingFragment) this;
                    fragment.rankingViewModel = (RequestsViewModel) ((FragmentComponentImpl) fragmentInjector).singletonComponent.requestsViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) fragmentInjector).activityComponent.adsSettings();
                    fragment.loadingDialog = ((FragmentComponentImpl) fragmentInjector).activityComponent.loadingDialog();
                    fragment.configUtils = (ConfigUtils) ((FragmentComponentImpl) fragmentInjector).singletonComponent.configUtilsProvider.get();
                }
                return;
            }
            case 7: {
                if (!injected) {
                    injected = true;
                    RatingsComponent fragmentInjector = (RatingsComponent) generatedComponent();
                    RatingsFragment fragment = (RatingsFragment) this;
                    fragment.ratingsViewModel = (ExplorerViewModel) ((FragmentComponentImpl) fragmentInjector).singletonComponent.explorerViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) fragmentInjector).activityComponent.adsSettings();
                    fragment.loadingDialog = ((FragmentComponentImpl) fragmentInjector).activityComponent.loadingDialog();
                }
                return;
            }
            case 8: {
                if (!injected) {
                    injected = true;
                    ListCallbacks bottomSheetEntryPoint = (ListCallbacks) generatedComponent();
                    ReorderFragment fragment = (ReorderFragment) this;
                    fragment.viewModel = (OrderViewModel) ((FragmentComponentImpl) bottomSheetEntryPoint).singletonComponent.orderViewModelProvider.get();
                }
                return;
            }
            case 9: {
                if (!injected) {
                    injected = true;
                    SearchListener searchFragmentInjector = (SearchListener) generatedComponent();
                    SearchRequestsFragment fragment = (SearchRequestsFragment) this;
                    fragment.requestsViewModel = (RequestsViewModel) ((FragmentComponentImpl) searchFragmentInjector).singletonComponent.requestsViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) searchFragmentInjector).activityComponent.adsSettings();
                    fragment.loadingDialog = ((FragmentComponentImpl) searchFragmentInjector).activityComponent.loadingDialog();
                }
                return;
            }
            case 10: {
                if (!injected) {
                    injected = true;
                    FragmentMarker3 entryPoint = (FragmentMarker3) generatedComponent();
                    UserDetailsFragment fragment = (UserDetailsFragment) this;
                    fragment.userViewModel = (HistoricPointsViewModel) ((FragmentComponentImpl) entryPoint).singletonComponent.historicPointsViewModelProvider.get();
                    fragment.sectionViewModel = (OrderViewModel) ((FragmentComponentImpl) entryPoint).singletonComponent.orderViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) entryPoint).activityComponent.adsSettings();
                    fragment.authUserUtils = ((FragmentComponentImpl) entryPoint).activityComponent.authUtils();
                    fragment.loadingDialogHelper = ((FragmentComponentImpl) entryPoint).activityComponent.loadingDialog();
                    fragment.configUtils = (ConfigUtils) ((FragmentComponentImpl) entryPoint).singletonComponent.configUtilsProvider.get();
                }
                return;
            }
            case 11: {
                if (!injected) {
                    injected = true;
                    CallbackMarker bottomSheetEntryPoint = (CallbackMarker) generatedComponent();
                    ListPageFragment fragment = (ListPageFragment) this;
                    fragment.postViewModel = (HistoricPointsViewModel) ((FragmentComponentImpl) bottomSheetEntryPoint).singletonComponent.historicPointsViewModelProvider.get();
                    fragment.updateViewModel = (OrderViewModel) ((FragmentComponentImpl) bottomSheetEntryPoint).singletonComponent.orderViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) bottomSheetEntryPoint).activityComponent.adsSettings();
                }
                return;
            }
            case 12: {
                if (!injected) {
                    injected = true;
                    FragmentComponent fragmentEntryPoint = (FragmentComponent) generatedComponent();
                    EpisodeListFragment fragment = (EpisodeListFragment) this;
                    fragment.adsSettings = ((FragmentComponentImpl) fragmentEntryPoint).activityComponent.adsSettings();
                    fragment.viewModel = (RepositoryViewModel) ((FragmentComponentImpl) fragmentEntryPoint).singletonComponent.repositoryViewModelProvider.get();
                }
                return;
            }
            default: {
                if (!injected) {
                    injected = true;
                    ComponentBuilder entryPoint = (ComponentBuilder) generatedComponent();
                    PostListModeFragment fragment = (PostListModeFragment) this;
                    fragment.viewModel = (RepositoryViewModel) ((FragmentComponentImpl) entryPoint).singletonComponent.repositoryViewModelProvider.get();
                    fragment.adsSettings = ((FragmentComponentImpl) entryPoint).activityComponent.adsSettings();
                }
                return;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (componentIndex) {
            case 0: {
                if (generatedComponentManager == null) {
                    synchronized (lock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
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
                return getComponentThree();
            }
            case 4: {
                return getComponentFour();
            }
            case 5: {
                return getComponentFive();
            }
            case 6: {
                return getComponentSix();
            }
            case 7: {
                return getComponentSeven();
            }
            case 8: {
                return getComponentEight();
            }
            case 9: {
                return getComponentNine();
            }
            case 10: {
                return getComponentTen();
            }
            case 11: {
                return getComponentEleven();
            }
            case 12: {
                return getComponentTwelve();
            }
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

    private final Object getComponentThree() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    private final Object getComponentFour() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    private final Object getComponentFive() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    private final Object getComponentSix() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    private final Object getComponentSeven() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    private final Object getComponentEight() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    private final Object getComponentNine() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    private final Object getComponentTen() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    private final Object getComponentEleven() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    private final Object getComponentTwelve() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public void ensureComponentManager0() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager1() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager2() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager3() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager4() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager5() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager6() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager7() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager8() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager9() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager10() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager11() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager12() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager13() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
