/*
 * Creates one dependency of the singleton component on demand, chosen by the integer id fixed at
 * construction. `get` switches on that id and builds a new object on each call, taking its inputs
 * from the singleton component's provider fields and its application context module. A view model
 * case pulls its repository through such a field, and repositories in turn pull API proxies and
 * DAOs. `get` itself caches nothing except the three Room databases, which are kept in static
 * `INSTANCE` fields. An id outside 0 to 34 makes `get` throw `AssertionError`.
 */
package com.cymetia.app;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cymetia.app.v2.data.db.PostDao;
import com.cymetia.app.v2.data.db.PostDatabase;
import com.cymetia.app.v2.data.db.UserOrderDao;
import com.cymetia.app.v2.data.db.UserOrderDatabase;
import com.cymetia.app.v2.data.db.WatchingDao;
import com.cymetia.app.v2.data.db.WatchingDatabase;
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
import com.cymetia.app.v2.ui.utils.SSLUtils;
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
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SwitchingProvider implements Provider {
    /**
     * Source of every nested dependency: its provider fields are called from inside the switch,
     * and its `applicationContextModule` supplies the Application.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * Chooses which binding `get` builds; it never changes after construction, and only 0 to 34
     * are handled.
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Shared result slot, filled by exactly one branch and returned from that branch.
        Object instance;
        // Each id builds one binding of the component
        switch (id) {
            case 0:
                {
                    // Unwraps the context supplied by the module to the Application.
                    // `checkNotNullFromProvides` throws `NullPointerException` instead of letting
                    // a null leak into the graph.
                    Context context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(context);
                    // `UserUtils` is given the application context, not the wrapped module
                    // context.
                    instance = UserUtils.getInstance(context.getApplicationContext());
                    Preconditions.checkNotNullFromProvides(instance);
                    return instance;
                }
            case 1:
                {
                    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(application);
                    // Unlike case 0, `ConfigUtils` receives the Application object itself.
                    instance = ConfigUtils.getInstance(application);
                    Preconditions.checkNotNullFromProvides(instance);
                    return instance;
                }
            case 2:
                // A new `ConfigViewModel` on every call, built around whatever the main repository
                // provider returns.
                instance = new ConfigViewModel(singletonComponent.mainRepositoryProvider.get());
                return instance;
            case 3:
                {
                    ConfigApi configApi = singletonComponent.configApiProvider.get();
                    VipApi vipApi = singletonComponent.vipApiProvider.get();
                    Preconditions.checkNotNullFromProvides(Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)));
                    instance = new MainRepository(configApi, vipApi);
                    return instance;
                }
            case 4:
                {
                    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(application);
                    // Client configured with the fallback config URL list. Case 11 repeats these
                    // steps, differing only in the URL list and the interface created.
                    OkHttpClient configAndVipOkHttpClient = SSLUtils.getConfigAndVipOkHttpClient(application,
                            SSLUtils.getFallbackConfigUrls());
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // Retrofit rejects a base URL that does not end in '/', and endpoint paths are
                    // resolved relative to it.
                    builder.baseUrl("https://links.example/");
                    // Fails fast with the message "client == null" before the builder receives the
                    // client.
                    Objects.requireNonNull(configAndVipOkHttpClient, "client == null");
                    builder.client(configAndVipOkHttpClient);
                    // A fresh Gson with default settings is made for each API built, and JSON
                    // bodies are converted through it.
                    Gson gson = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                    builder.addConverterFactory(converterFactory);
                    // `create` returns a dynamic proxy implementing `ConfigApi`, whose calls run
                    // over the client chosen above.
                    instance = builder.build().create(ConfigApi.class);
                    Preconditions.checkNotNullFromProvides(instance);
                    return instance;
                }
            case 5:
                {
                    // Unlike cases 4 and 11, this API uses the component's general OkHttp client
                    // provider rather than a client built here.
                    OkHttpClient okHttpClient = singletonComponent.okHttpClientProvider.get();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // A relative endpoint path "x" resolves to this base plus "x", keeping the
                    // "/api/" segment. A path written "/x" would resolve against the host root and
                    // lose that segment.
                    builder.baseUrl("https://api.service.example/api/");
                    Objects.requireNonNull(okHttpClient, "client == null");
                    builder.client(okHttpClient);
                    Gson gson = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                    builder.addConverterFactory(converterFactory);
                    instance = builder.build().create(VipApi.class);
                    Preconditions.checkNotNullFromProvides(instance);
                    return instance;
                }
            case 6:
                {
                    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(application);
                    // The general client comes from `SSLUtils` for the Application; cases 4 and 11
                    // use the config-and-VIP variant instead.
                    instance = SSLUtils.getOkHttpClient(application);
                    Preconditions.checkNotNullFromProvides(instance);
                    return instance;
                }
            case 7:
                // From here on, most ids pair a view model with the repository it wraps, for
                // example 7 with 8 and 9 with 10. Ids 11, 14, 17 and 32 instead build an API proxy
                // or a DAO.
                instance = new HistoricPointsViewModel(singletonComponent.profileRepositoryProvider.get());
                return instance;
            case 8:
                // Like most repositories below, `ProfileRepository` depends only on the VIP API.
                instance = new ProfileRepository(singletonComponent.vipApiProvider.get());
                return instance;
            case 9:
                instance = new RepositoryViewModel(singletonComponent.episodeRepositoryProvider.get());
                return instance;
            case 10:
                // `EpisodeRepository` is the only binding here that uses the fallback VIP API
                // instead of the VIP API.
                instance = new EpisodeRepository(singletonComponent.fallbackVipApiProvider.get());
                return instance;
            case 11:
                {
                    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(application);
                    // Same construction as case 4, but with the fallback VIP URL list, producing a
                    // `FallbackVipApi` proxy.
                    OkHttpClient configAndVipOkHttpClient = SSLUtils.getConfigAndVipOkHttpClient(application,
                            SSLUtils.getFallbackVipUrls());
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl("https://links.example/");
                    Objects.requireNonNull(configAndVipOkHttpClient, "client == null");
                    builder.client(configAndVipOkHttpClient);
                    Gson gson = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                    builder.addConverterFactory(converterFactory);
                    // Proxy implementing `FallbackVipApi`, consumed by `EpisodeRepository` in case
                    // 10.
                    instance = builder.build().create(FallbackVipApi.class);
                    Preconditions.checkNotNullFromProvides(instance);
                    return instance;
                }
            case 12:
                instance = new ExplorerViewModel(singletonComponent.postRepositoryProvider.get());
                return instance;
            case 13:
                // Combines the remote VIP API with the local post DAO, so posts can come from the
                // network or the database.
                instance = new PostRepository(singletonComponent.vipApiProvider.get(), singletonComponent.postDaoProvider.get());
                return instance;
            case 14:
                {
                    Context context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(context);
                    // Build the shared database instance on first use
                    if (PostDatabase.INSTANCE == null) {
                        // The database file is named "db_posts" and is opened with the application
                        // context.
                        RoomDatabase.Builder<PostDatabase> databaseBuilder = Room.databaseBuilder(context.getApplicationContext(),
                                PostDatabase.class, "db_posts");
                        // When the stored schema version has no migration path, Room drops and
                        // recreates the tables, so saved posts are lost rather than failing to
                        // open.
                        databaseBuilder.fallbackToDestructiveMigration();
                        // Turns off Room's check that throws `IllegalStateException` for queries
                        // run on the main thread.
                        databaseBuilder.allowMainThreadQueries();
                        PostDatabase.INSTANCE = databaseBuilder.build();
                    }
                    // Each DAO returned here reads through the one static `PostDatabase` instance.
                    PostDao postDao = PostDatabase.INSTANCE.postDao();
                    Preconditions.checkNotNullFromProvides(postDao);
                    instance = postDao;
                    return instance;
                }
            case 15:
                instance = new WatchingListViewModel(singletonComponent.watchingRepositoryProvider.get());
                return instance;
            case 16:
                instance = new WatchingRepository(singletonComponent.watchingDaoProvider.get());
                return instance;
            case 17:
                {
                    Context context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(context);
                    // Same first-use pattern as case 14, for the watching database stored in
                    // "db_watching".
                    if (WatchingDatabase.INSTANCE == null) {
                        RoomDatabase.Builder<WatchingDatabase> databaseBuilder = Room.databaseBuilder(context.getApplicationContext(),
                                WatchingDatabase.class, "db_watching");
                        databaseBuilder.fallbackToDestructiveMigration();
                        databaseBuilder.allowMainThreadQueries();
                        WatchingDatabase.INSTANCE = databaseBuilder.build();
                    }
                    // Each `WatchingDao` comes from the single static `WatchingDatabase` instance.
                    WatchingDao watchingDao = WatchingDatabase.INSTANCE.watchingDao();
                    Preconditions.checkNotNullFromProvides(watchingDao);
                    instance = watchingDao;
                    return instance;
                }
            case 18:
                // `CommentViewModel` wraps the comment repository; cases 18 to 29 all follow this
                // view-model-then-repository pattern.
                instance = new CommentViewModel(singletonComponent.commentRepositoryProvider.get());
                return instance;
            case 19:
                instance = new CommentRepository(singletonComponent.vipApiProvider.get());
                return instance;
            case 20:
                instance = new LibraryViewModel(singletonComponent.libraryRepositoryProvider.get());
                return instance;
            case 21:
                instance = new LibraryRepository(singletonComponent.vipApiProvider.get());
                return instance;
            case 22:
                // `RequestsViewModel` is built on the search repository rather than a repository
                // of its own name.
                instance = new RequestsViewModel(singletonComponent.searchRepositoryProvider.get());
                return instance;
            case 23:
                instance = new SearchRepository(singletonComponent.vipApiProvider.get());
                return instance;
            case 24:
                instance = new HistoryViewModel(singletonComponent.historyRepositoryProvider.get());
                return instance;
            case 25:
                instance = new HistoryRepository(singletonComponent.vipApiProvider.get());
                return instance;
            case 26:
                // `ContentViewModel` wraps the settings repository.
                instance = new ContentViewModel(singletonComponent.settingsRepositoryProvider.get());
                return instance;
            case 27:
                instance = new SettingsRepository(singletonComponent.vipApiProvider.get());
                return instance;
            case 28:
                instance = new AccountViewModel(singletonComponent.accountRepositoryProvider.get());
                return instance;
            case 29:
                instance = new AccountRepository(singletonComponent.vipApiProvider.get());
                return instance;
            case 30:
                instance = new OrderViewModel(singletonComponent.orderRepositoryProvider.get());
                return instance;
            case 31:
                // Second repository that pairs the VIP API with a local DAO, here the user order
                // DAO from case 32.
                instance = new OrderRepository(singletonComponent.vipApiProvider.get(), singletonComponent.userOrderDaoProvider.get());
                return instance;
            case 32:
                {
                    Context context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(context);
                    // Same first-use pattern as cases 14 and 17, for the file "db_user_order".
                    if (UserOrderDatabase.INSTANCE == null) {
                        RoomDatabase.Builder<UserOrderDatabase> databaseBuilder = Room.databaseBuilder(context.getApplicationContext(),
                                UserOrderDatabase.class, "db_user_order");
                        databaseBuilder.fallbackToDestructiveMigration();
                        databaseBuilder.allowMainThreadQueries();
                        UserOrderDatabase.INSTANCE = databaseBuilder.build();
                    }
                    UserOrderDao userOrderDao = UserOrderDatabase.INSTANCE.userOrderDao();
                    Preconditions.checkNotNullFromProvides(userOrderDao);
                    instance = userOrderDao;
                    return instance;
                }
            case 33:
                // `CartViewModel` wraps the cart repository built in case 34, which depends only
                // on the VIP API.
                instance = new CartViewModel(singletonComponent.cartRepositoryProvider.get());
                return instance;
            case 34:
                instance = new CartRepository(singletonComponent.vipApiProvider.get());
                return instance;
            default:
                // The id is passed as the error message, so id 35 fails with an `AssertionError`
                // reading "35".
                throw new AssertionError(id);
        }
    }
}
