package com.cymetia.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cymetia.app.v2.ui.activities.BaseInjectedActivity;
import com.cymetia.app.v2.ui.activities.CastBaseActivity;
import com.cymetia.app.v2.ui.activities.DebugActivity;
import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.cymetia.app.v2.ui.activities.EpisodesActivity;
import com.cymetia.app.v2.ui.activities.ExoPlayerActivity;
import com.cymetia.app.v2.ui.activities.SplashActivity;
import com.cymetia.app.v2.ui.activities.UserDetailsActivity;
import com.cymetia.app.v2.ui.activities.UserVipDetailsActivity;
import com.cymetia.app.v2.ui.activities.VipPlansActivity;

// The activities' Hilt injection listeners: on context available, fills the activity's fields once
public final class ActivityInjectionListener implements OnContextAvailableListener {
    /**
     * id selects the activity class. It must match the runtime type, or the casts throw
     * ClassCastException.
     */
    public final Object activity;
    public final int id;

    public ActivityInjectionListener(Object activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (id) {
            case 2: {
                // Details (2) and Episodes (5) are handled through CastBaseActivity, so their
                // injected flag lives there.
                CastBaseActivity base = (CastBaseActivity) activity;
                // The flag keeps a second callback from replacing fields that are already set.
                if (base.injected) return;
                base.injected = true;
                ActivityComponentImpl component = (ActivityComponentImpl) base.generatedComponent();
                SingletonComponentImpl app = component.singletonComponent;
                DetailsActivity details = (DetailsActivity) activity;
                details.detailsViewModel = app.explorerViewModelProvider.get();
                details.historicPointsViewModel = app.historicPointsViewModelProvider.get();
                details.configViewModel = app.configViewModelProvider.get();
                details.loadingDialog = component.loadingDialog();
                details.watchingViewModel = app.watchingListViewModelProvider.get();
                // May be null when the config has not been loaded yet.
                details.adsSettings = component.adsSettings();
                details.configUtils = app.configUtilsProvider.get();
                return;
            }
            case 5: {
                CastBaseActivity base = (CastBaseActivity) activity;
                if (base.injected) return;
                base.injected = true;
                ActivityComponentImpl component = (ActivityComponentImpl) base.generatedComponent();
                EpisodesActivity episodes = (EpisodesActivity) activity;
                episodes.viewModel = component.singletonComponent.explorerViewModelProvider.get();
                episodes.watchingViewModel = component.singletonComponent.watchingListViewModelProvider.get();
                episodes.adsSettings = component.adsSettings();
                return;
            }
            case 3: {
                // The player (3) keeps its flag on BaseInjectedActivity.
                BaseInjectedActivity base = (BaseInjectedActivity) activity;
                if (base.injected) return;
                base.injected = true;
                ActivityComponentImpl component = (ActivityComponentImpl) base.generatedComponent();
                SingletonComponentImpl app = component.singletonComponent;
                ExoPlayerActivity player = (ExoPlayerActivity) activity;
                player.libraryViewModel = app.libraryViewModelProvider.get();
                player.historicPointsViewModel = app.historicPointsViewModelProvider.get();
                player.watchingListViewModel = app.watchingListViewModelProvider.get();
                player.watchingDao = app.watchingDaoProvider.get();
                player.configUtils = app.configUtilsProvider.get();
                player.authUserUtils = component.authUtils();
                player.progressDialog = component.loadingDialog();
                return;
            }
            case 10: {
                // UserVipDetailsActivity (10) keeps its own flag and gets only the repository view
                // model.
                UserVipDetailsActivity vipDetails = (UserVipDetailsActivity) activity;
                if (vipDetails.injected) return;
                vipDetails.injected = true;
                ActivityComponentImpl component = (ActivityComponentImpl) vipDetails.generatedComponent();
                vipDetails.viewModel = component.singletonComponent.repositoryViewModelProvider.get();
                return;
            }
            default:
                break;
        }
        // Every other id goes through HiltBaseActivity. The flag is set before the second switch,
        // so ids with no fields (6, 7, 12) are still marked injected.
        HiltBaseActivity base = (HiltBaseActivity) activity;
        if (base.injected) return;
        base.injected = true;
        ActivityComponentImpl component = (ActivityComponentImpl) base.generatedComponent();
        SingletonComponentImpl app = component.singletonComponent;
        switch (id) {
            case 1: {
                MainActivity main = (MainActivity) activity;
                main.viewModel = app.configViewModelProvider.get();
                main.configUtils = app.configUtilsProvider.get();
                return;
            }
            case 4: {
                DebugActivity debug = (DebugActivity) activity;
                debug.viewModel = app.configViewModelProvider.get();
                debug.loadingDialog = component.loadingDialog();
                return;
            }
            case 8: {
                SplashActivity splash = (SplashActivity) activity;
                splash.viewModel = app.configViewModelProvider.get();
                splash.configUtils = app.configUtilsProvider.get();
                splash.authUtils = component.authUtils();
                return;
            }
            case 9: {
                UserDetailsActivity userDetails = (UserDetailsActivity) activity;
                userDetails.viewModel = app.repositoryViewModelProvider.get();
                // Null when no config has been loaded yet.
                userDetails.adsSettings = component.adsSettings();
                return;
            }
            case 11: {
                VipPlansActivity vipPlans = (VipPlansActivity) activity;
                vipPlans.viewModel = app.repositoryViewModelProvider.get();
                vipPlans.authUtils = component.authUtils();
                vipPlans.loadingDialog = component.loadingDialog();
                return;
            }
            default:
                // GlobalMessageActivity (6), ListActivity (7), WebPlayerActivity (12) have no injected fields
                return;
        }
    }
}
