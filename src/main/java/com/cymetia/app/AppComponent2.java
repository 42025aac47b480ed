package com.cymetia.app;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class AppComponent2 implements AppEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final AppComponent2 selfComponent = this;
    public final ApplicationContextModule applicationModule;
    public final Provider userUtilsProvider;
    public final Provider configUtilsProvider;
    public final Provider configApiProvider;
    public final Provider okHttpClientProvider;
    public final Provider vipApiProvider;
    public final Provider mainRepositoryProvider;
    public final Provider mainViewModelProvider;
    public final Provider profileRepositoryProvider;
    public final Provider historicPointsViewModelProvider;
    public final Provider fallbackVipApiProvider;
    public final Provider episodeRepositoryProvider;
    public final Provider episodeViewModelProvider;
    public final Provider postDaoProvider;
    public final Provider postRepositoryProvider;
    public final Provider explorerViewModelProvider;
    public final Provider watchingDaoProvider;
    public final Provider watchingRepositoryProvider;
    public final Provider watchingListViewModelProvider;
    public final Provider commentRepositoryProvider;
    public final Provider commentViewModelProvider;
    public final Provider libraryRepositoryProvider;
    public final Provider libraryViewModelProvider;
    public final Provider searchRepositoryProvider;
    public final Provider requestsViewModelProvider;
    public final Provider historyRepositoryProvider;
    public final Provider historyViewModelProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider contentViewModelProvider;
    public final Provider accountRepositoryProvider;
    public final Provider accountViewModelProvider;
    public final Provider userOrderDaoProvider;
    public final Provider orderRepositoryProvider;
    public final Provider orderViewModelProvider;
    public final Provider cartRepositoryProvider;
    public final Provider cartViewModelProvider;

    public AppComponent2(ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
        userUtilsProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        configUtilsProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        configApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        vipApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        mainViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        historicPointsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        fallbackVipApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
        episodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        episodeViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        postDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
        postRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
        explorerViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
        watchingDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
        watchingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
        watchingListViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
        commentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
        commentViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
        libraryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
        libraryViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
        searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 23));
        requestsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
        historyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 25));
        historyViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
        settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 27));
        contentViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 26));
        accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 29));
        accountViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 28));
        userOrderDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 32));
        orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 31));
        orderViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 30));
        cartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 34));
        cartViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 33));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ViewModelCBuilder(this);
    }
}
