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
    public final AppComponent2 component;
    public final int id;

    public SwitchingProvider(AppComponent2 appComponent2, int i) {
        this.component = appComponent2;
        this.id = i;
    }

    @Override
    public final Object get() {
        Object userUtils;
        AppComponent2 appComponent2 = this.component;
        int i = this.id;
        // Each id builds one binding of the component
        switch (i) {
            case 0:
                {
                    Context context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent2.applicationModule));
                    Preconditions.checkNotNullFromProvides(context);
                    userUtils = UserUtils.getInstance(context.getApplicationContext());
                    Preconditions.checkNotNullFromProvides(userUtils);
                    return userUtils;
                }
            case 1:
                {
                    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent2.applicationModule));
                    Preconditions.checkNotNullFromProvides(application);
                    userUtils = ConfigUtils.getInstance(application);
                    Preconditions.checkNotNullFromProvides(userUtils);
                    return userUtils;
                }
            case 2:
                userUtils = new ConfigViewModel((MainRepository) appComponent2.mainRepositoryProvider.get());
                return userUtils;
            case 3:
                {
                    ConfigApi configApi = (ConfigApi) appComponent2.configApiProvider.get();
                    VipApi vipApi = (VipApi) appComponent2.vipApiProvider.get();
                    Preconditions.checkNotNullFromProvides(Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent2.applicationModule)));
                    userUtils = new MainRepository(configApi, vipApi);
                    return userUtils;
                }
            case 4:
                {
                    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent2.applicationModule));
                    Preconditions.checkNotNullFromProvides(application);
                    OkHttpClient configAndVipOkHttpClient = SSLUtils.getConfigAndVipOkHttpClient(application,
                            SSLUtils.getFallbackConfigUrls());
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl("https://links.example/");
                    Objects.requireNonNull(configAndVipOkHttpClient, "client == null");
                    builder.client(configAndVipOkHttpClient);
                    Gson gson = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                    builder.addConverterFactory(converterFactory);
                    userUtils = (ConfigApi) builder.build().create(ConfigApi.class);
                    Preconditions.checkNotNullFromProvides(userUtils);
                    return userUtils;
                }
            case 5:
                {
                    OkHttpClient okHttpClient = (OkHttpClient) appComponent2.okHttpClientProvider.get();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl("https://api.service.example/api/");
                    Objects.requireNonNull(okHttpClient, "client == null");
                    builder.client(okHttpClient);
                    Gson gson = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                    builder.addConverterFactory(converterFactory);
                    userUtils = (VipApi) builder.build().create(VipApi.class);
                    Preconditions.checkNotNullFromProvides(userUtils);
                    return userUtils;
                }
            case 6:
                {
                    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent2.applicationModule));
                    Preconditions.checkNotNullFromProvides(application);
                    userUtils = SSLUtils.getOkHttpClient(application);
                    Preconditions.checkNotNullFromProvides(userUtils);
                    return userUtils;
                }
            case 7:
                userUtils = new HistoricPointsViewModel((ProfileRepository) appComponent2.profileRepositoryProvider.get());
                return userUtils;
            case 8:
                userUtils = new ProfileRepository((VipApi) appComponent2.vipApiProvider.get());
                return userUtils;
            case 9:
                userUtils = new RepositoryViewModel((EpisodeRepository) appComponent2.episodeRepositoryProvider.get());
                return userUtils;
            case 10:
                userUtils = new EpisodeRepository((FallbackVipApi) appComponent2.fallbackVipApiProvider.get());
                return userUtils;
            case 11:
                {
                    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent2.applicationModule));
                    Preconditions.checkNotNullFromProvides(application);
                    OkHttpClient configAndVipOkHttpClient = SSLUtils.getConfigAndVipOkHttpClient(application,
                            SSLUtils.getFallbackVipUrls());
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl("https://links.example/");
                    Objects.requireNonNull(configAndVipOkHttpClient, "client == null");
                    builder.client(configAndVipOkHttpClient);
                    Gson gson = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                    builder.addConverterFactory(converterFactory);
                    userUtils = (FallbackVipApi) builder.build().create(FallbackVipApi.class);
                    Preconditions.checkNotNullFromProvides(userUtils);
                    return userUtils;
                }
            case 12:
                userUtils = new ExplorerViewModel((PostRepository) appComponent2.postRepositoryProvider.get());
                return userUtils;
            case 13:
                userUtils = new PostRepository((VipApi) appComponent2.vipApiProvider.get(), (PostDao) appComponent2.postDaoProvider.get());
                return userUtils;
            case 14:
                {
                    Context context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent2.applicationModule));
                    Preconditions.checkNotNullFromProvides(context);
                    // Build the shared database instance on first use
                    if (PostDatabase.INSTANCE == null) {
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context.getApplicationContext(),
                                PostDatabase.class, "db_posts");
                        databaseBuilder.fallbackToDestructiveMigration();
                        databaseBuilder.allowMainThreadQueries();
                        PostDatabase.INSTANCE = (PostDatabase) databaseBuilder.build();
                    }
                    PostDao postDao = PostDatabase.INSTANCE.postDao();
                    Preconditions.checkNotNullFromProvides(postDao);
                    userUtils = postDao;
                    return userUtils;
                }
            case 15:
                userUtils = new WatchingListViewModel((WatchingRepository) appComponent2.watchingRepositoryProvider.get());
                return userUtils;
            case 16:
                userUtils = new WatchingRepository((WatchingDao) appComponent2.watchingDaoProvider.get());
                return userUtils;
            case 17:
                {
                    Context context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent2.applicationModule));
                    Preconditions.checkNotNullFromProvides(context);
                    if (WatchingDatabase.INSTANCE == null) {
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context.getApplicationContext(),
                                WatchingDatabase.class, "db_watching");
                        databaseBuilder.fallbackToDestructiveMigration();
                        databaseBuilder.allowMainThreadQueries();
                        WatchingDatabase.INSTANCE = (WatchingDatabase) databaseBuilder.build();
                    }
                    WatchingDao watchingDao = WatchingDatabase.INSTANCE.watchingDao();
                    Preconditions.checkNotNullFromProvides(watchingDao);
                    userUtils = watchingDao;
                    return userUtils;
                }
            case 18:
                userUtils = new CommentViewModel((CommentRepository) appComponent2.commentRepositoryProvider.get());
                return userUtils;
            case 19:
                userUtils = new CommentRepository((VipApi) appComponent2.vipApiProvider.get());
                return userUtils;
            case 20:
                userUtils = new LibraryViewModel((LibraryRepository) appComponent2.libraryRepositoryProvider.get());
                return userUtils;
            case 21:
                userUtils = new LibraryRepository((VipApi) appComponent2.vipApiProvider.get());
                return userUtils;
            case 22:
                userUtils = new RequestsViewModel((SearchRepository) appComponent2.searchRepositoryProvider.get());
                return userUtils;
            case 23:
                userUtils = new SearchRepository((VipApi) appComponent2.vipApiProvider.get());
                return userUtils;
            case 24:
                userUtils = new HistoryViewModel((HistoryRepository) appComponent2.historyRepositoryProvider.get());
                return userUtils;
            case 25:
                userUtils = new HistoryRepository((VipApi) appComponent2.vipApiProvider.get());
                return userUtils;
            case 26:
                userUtils = new ContentViewModel((SettingsRepository) appComponent2.settingsRepositoryProvider.get());
                return userUtils;
            case 27:
                userUtils = new SettingsRepository((VipApi) appComponent2.vipApiProvider.get());
                return userUtils;
            case 28:
                userUtils = new AccountViewModel((AccountRepository) appComponent2.accountRepositoryProvider.get());
                return userUtils;
            case 29:
                userUtils = new AccountRepository((VipApi) appComponent2.vipApiProvider.get());
                return userUtils;
            case 30:
                userUtils = new OrderViewModel((OrderRepository) appComponent2.orderRepositoryProvider.get());
                return userUtils;
            case 31:
                userUtils = new OrderRepository((VipApi) appComponent2.vipApiProvider.get(), (UserOrderDao) appComponent2.userOrderDaoProvider.get());
                return userUtils;
            case 32:
                {
                    Context context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent2.applicationModule));
                    Preconditions.checkNotNullFromProvides(context);
                    if (UserOrderDatabase.INSTANCE == null) {
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context.getApplicationContext(),
                                UserOrderDatabase.class, "db_user_order");
                        databaseBuilder.fallbackToDestructiveMigration();
                        databaseBuilder.allowMainThreadQueries();
                        UserOrderDatabase.INSTANCE = (UserOrderDatabase) databaseBuilder.build();
                    }
                    UserOrderDao userOrderDao = UserOrderDatabase.INSTANCE.userOrderDao();
                    Preconditions.checkNotNullFromProvides(userOrderDao);
                    userUtils = userOrderDao;
                    return userUtils;
                }
            case 33:
                userUtils = new CartViewModel((CartRepository) appComponent2.cartRepositoryProvider.get());
                return userUtils;
            case 34:
                userUtils = new CartRepository((VipApi) appComponent2.vipApiProvider.get());
                return userUtils;
            default:
                throw new AssertionError(i);
        }
    }
}
