package com.cymetia.app;

import com.applovin.impl.B;

public final class AppComponent2 implements App_GeneratedInjector, dagger.hilt.android.flags.a,
        dagger.hilt.android.internal.managers.c, dagger.hilt.internal.a {
    public final AppComponent2 selfComponent = this;
    public final com.bumptech.glide.load.engine.cache.c applicationModule;
    public final dagger.internal.b userUtilsProvider;
    public final dagger.internal.b configUtilsProvider;
    public final dagger.internal.b configApiProvider;
    public final dagger.internal.b okHttpClientProvider;
    public final dagger.internal.b vipApiProvider;
    public final dagger.internal.b mainRepositoryProvider;
    public final dagger.internal.b mainViewModelProvider;
    public final dagger.internal.b profileRepositoryProvider;
    public final dagger.internal.b profileViewModelProvider;
    public final dagger.internal.b fallbackVipApiProvider;
    public final dagger.internal.b episodeRepositoryProvider;
    public final dagger.internal.b episodeViewModelProvider;
    public final dagger.internal.b postDaoProvider;
    public final dagger.internal.b postRepositoryProvider;
    public final dagger.internal.b postViewModelProvider;
    public final dagger.internal.b watchingDaoProvider;
    public final dagger.internal.b watchingRepositoryProvider;
    public final dagger.internal.b watchingViewModelProvider;
    public final dagger.internal.b commentRepositoryProvider;
    public final dagger.internal.b commentViewModelProvider;
    public final dagger.internal.b libraryRepositoryProvider;
    public final dagger.internal.b libraryViewModelProvider;
    public final dagger.internal.b searchRepositoryProvider;
    public final dagger.internal.b searchViewModelProvider;
    public final dagger.internal.b historyRepositoryProvider;
    public final dagger.internal.b historyViewModelProvider;
    public final dagger.internal.b settingsRepositoryProvider;
    public final dagger.internal.b settingsViewModelProvider;
    public final dagger.internal.b accountRepositoryProvider;
    public final dagger.internal.b accountViewModelProvider;
    public final dagger.internal.b userOrderDaoProvider;
    public final dagger.internal.b orderRepositoryProvider;
    public final dagger.internal.b orderViewModelProvider;
    public final dagger.internal.b cartRepositoryProvider;
    public final dagger.internal.b cartViewModelProvider;

    public AppComponent2(com.bumptech.glide.load.engine.cache.c applicationModule) {
        this.applicationModule = applicationModule;
        userUtilsProvider = B.g(this, 0);
        configUtilsProvider = B.g(this, 1);
        configApiProvider = B.g(this, 4);
        okHttpClientProvider = B.g(this, 6);
        vipApiProvider = B.g(this, 5);
        mainRepositoryProvider = B.g(this, 3);
        mainViewModelProvider = B.g(this, 2);
        profileRepositoryProvider = B.g(this, 8);
        profileViewModelProvider = B.g(this, 7);
        fallbackVipApiProvider = B.g(this, 11);
        episodeRepositoryProvider = B.g(this, 10);
        episodeViewModelProvider = B.g(this, 9);
        postDaoProvider = B.g(this, 14);
        postRepositoryProvider = B.g(this, 13);
        postViewModelProvider = B.g(this, 12);
        watchingDaoProvider = B.g(this, 17);
        watchingRepositoryProvider = B.g(this, 16);
        watchingViewModelProvider = B.g(this, 15);
        commentRepositoryProvider = B.g(this, 19);
        commentViewModelProvider = B.g(this, 18);
        libraryRepositoryProvider = B.g(this, 21);
        libraryViewModelProvider = B.g(this, 20);
        searchRepositoryProvider = B.g(this, 23);
        searchViewModelProvider = B.g(this, 22);
        historyRepositoryProvider = B.g(this, 25);
        historyViewModelProvider = dagger.internal.a.a(new SwitchingProvider(this, 24));
        settingsRepositoryProvider = dagger.internal.a.a(new SwitchingProvider(this, 27));
        settingsViewModelProvider = dagger.internal.a.a(new SwitchingProvider(this, 26));
        accountRepositoryProvider = dagger.internal.a.a(new SwitchingProvider(this, 29));
        accountViewModelProvider = dagger.internal.a.a(new SwitchingProvider(this, 28));
        userOrderDaoProvider = dagger.internal.a.a(new SwitchingProvider(this, 32));
        orderRepositoryProvider = dagger.internal.a.a(new SwitchingProvider(this, 31));
        orderViewModelProvider = dagger.internal.a.a(new SwitchingProvider(this, 30));
        cartRepositoryProvider = dagger.internal.a.a(new SwitchingProvider(this, 34));
        cartViewModelProvider = dagger.internal.a.a(new SwitchingProvider(this, 33));
    }
}
