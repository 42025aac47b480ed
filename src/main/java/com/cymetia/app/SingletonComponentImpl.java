package com.cymetia.app;

import com.cymetia.app.v2.data.db.PostDao;
import com.cymetia.app.v2.data.db.UserOrderDao;
import com.cymetia.app.v2.data.db.WatchingDao;
import com.cymetia.app.v2.data.network.ConfigApi;
import com.cymetia.app.v2.data.network.FallbackVipApi;
import com.cymetia.app.v2.data.network.VipApi;
import com.cymetia.app.v2.data.repositories.AccountRepository;
import com.cymetia.app.v2.data.repositories.CartRepository;
import com.cymetia.app.v2.data.repositories.CommentRepository;
import com.cymetia.app.v2.data.repositories.EpisodeRepository;
import com.cymetia.app.v2.data.repositories.HistoryRepository;
import com.cymetia.app.v2.data.repositories.LibraryRepository;
import com.cymetia.app.v2.data.repositories.MainRepository;
import com.cymetia.app.v2.data.repositories.OrderRepository;
import com.cymetia.app.v2.data.repositories.PostRepository;
import com.cymetia.app.v2.data.repositories.ProfileRepository;
import com.cymetia.app.v2.data.repositories.SearchRepository;
import com.cymetia.app.v2.data.repositories.SettingsRepository;
import com.cymetia.app.v2.data.repositories.WatchingRepository;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.utils.UserUtils;
import com.cymetia.app.v2.ui.viewmodels.AccountViewModel;
import com.cymetia.app.v2.ui.viewmodels.CartViewModel;
import com.cymetia.app.v2.ui.viewmodels.CommentViewModel;
import com.cymetia.app.v2.ui.viewmodels.ConfigViewModel;
import com.cymetia.app.v2.ui.viewmodels.ContentViewModel;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.cymetia.app.v2.ui.viewmodels.HistoryViewModel;
import com.cymetia.app.v2.ui.viewmodels.LibraryViewModel;
import com.cymetia.app.v2.ui.viewmodels.OrderViewModel;
import com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel;
import com.cymetia.app.v2.ui.viewmodels.RequestsViewModel;
import com.cymetia.app.v2.ui.viewmodels.WatchingListViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide Hilt component. It holds one lazily built instance of each bound type and
 * passes itself to every activity-retained component it creates.
 */
public final class SingletonComponentImpl implements MainApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Always the same object as this.
     */
    public final SingletonComponentImpl selfComponent = this;
    public final ApplicationContextModule applicationContextModule;
    public final Provider<UserUtils> userUtilsProvider;
    public final Provider<ConfigUtils> configUtilsProvider;
    public final Provider<ConfigApi> configApiProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<VipApi> vipApiProvider;
    public final Provider<MainRepository> mainRepositoryProvider;
    public final Provider<ConfigViewModel> configViewModelProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;
    public final Provider<HistoricPointsViewModel> historicPointsViewModelProvider;
    public final Provider<FallbackVipApi> fallbackVipApiProvider;
    public final Provider<EpisodeRepository> episodeRepositoryProvider;
    public final Provider<RepositoryViewModel> repositoryViewModelProvider;
    public final Provider<PostDao> postDaoProvider;
    public final Provider<PostRepository> postRepositoryProvider;
    public final Provider<ExplorerViewModel> explorerViewModelProvider;
    public final Provider<WatchingDao> watchingDaoProvider;
    public final Provider<WatchingRepository> watchingRepositoryProvider;
    public final Provider<WatchingListViewModel> watchingListViewModelProvider;
    public final Provider<CommentRepository> commentRepositoryProvider;
    public final Provider<CommentViewModel> commentViewModelProvider;
    public final Provider<LibraryRepository> libraryRepositoryProvider;
    public final Provider<LibraryViewModel> libraryViewModelProvider;
    public final Provider<SearchRepository> searchRepositoryProvider;
    public final Provider<RequestsViewModel> requestsViewModelProvider;
    public final Provider<HistoryRepository> historyRepositoryProvider;
    public final Provider<HistoryViewModel> historyViewModelProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<ContentViewModel> contentViewModelProvider;
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<AccountViewModel> accountViewModelProvider;
    public final Provider<UserOrderDao> userOrderDaoProvider;
    public final Provider<OrderRepository> orderRepositoryProvider;
    public final Provider<OrderViewModel> orderViewModelProvider;
    public final Provider<CartRepository> cartRepositoryProvider;
    public final Provider<CartViewModel> cartViewModelProvider;

    /**
     * Only wires providers. DoubleCheck defers each build to the first get(), so constructing the
     * component creates no repository, API or view model.
     */
    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        // Stored before any SwitchingProvider receives this, so none of them can see the module
        // unset.
        this.applicationContextModule = applicationContextModule;
        // Each DoubleCheck wrapper builds its value at most once, under a lock, and returns that
        // same instance on every later get(); this is what makes these bindings singletons here.
        // The number is SwitchingProvider's key for which type to build, not a position. Each
        // field must keep the number that matches its own type, and the numbers need not follow
        // field order (okHttpClient is 6, vipApi is 5).
        userUtilsProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        configUtilsProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        configApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        vipApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        // The view-model providers are wrapped the same way, so each of these view models is one
        // instance shared for the application's life rather than one per screen.
        configViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        historicPointsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        fallbackVipApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
        episodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        repositoryViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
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

    /**
     * An empty set means no value is bound for this Hilt flag, so Hilt keeps its default handling
     * of Fragment.getContext().
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Returns a new object on every call, each bound to this component; nothing here caches it.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentImpl(this);
    }
}
