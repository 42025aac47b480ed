package com.cymetia.app;

import android.app.Application;

import br.zenvofen.androidutils.v2.ads.plataforms.screen.AppLovinInterstitialAd;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cymetia.app.v2.ui.fragments.ExplorerFragment;
import com.cymetia.app.v2.ui.fragments.PostListModeFragment;
import com.cymetia.app.v2.ui.fragments.RatingsFragment;
import com.cymetia.app.v2.ui.fragments.UserHistoricPointsFragment;
import com.cymetia.app.v2.ui.widgets.PageChangeListener;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

// Shared holder: 19 = AppLovin interstitial events; 23 = the application's component supplier; 24 = the expired VIP card of a
// profile (target = its view); 26-29 = load-more pagers of list screens
public final class SharedListener implements ComponentSupplier, PageChangeListener, MaxAdListener {
    public final Object target;
    public final int id;

    public SharedListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Each call builds a new singleton component, so target must be the Application.
        return new SingletonComponentImpl(new ApplicationContextModule((Application) target));
    }

    @Override
    public final void onPreviousPage(int page) {
        onNextPage(page);
    }

    @Override
    public final void onNextPage(int page) {
        // 29, and any id not listed, falls to PostListModeFragment.
        switch (id) {
            case 26: {
                ExplorerFragment fragment = (ExplorerFragment) target;
                fragment.page = page;
                fragment.reload();
                return;
            }
            case 27: {
                RatingsFragment fragment = (RatingsFragment) target;
                fragment.page = page;
                fragment.loadRatings();
                return;
            }
            case 28: {
                UserHistoricPointsFragment fragment = (UserHistoricPointsFragment) target;
                fragment.page = page;
                fragment.loadItems();
                return;
            }
            default: {
                PostListModeFragment fragment = (PostListModeFragment) target;
                fragment.page = page;
                fragment.loadPosts();
            }
        }
    }

    // 19: AppLovin interstitial events
    @Override
    public final void onAdLoaded(MaxAd ad) {
        AppLovinInterstitialAd owner = (AppLovinInterstitialAd) target;
        // A successful load resets the retry count.
        owner.retryCount = 0;
        if (owner.listener != null) owner.listener.onAdLoaded();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        AppLovinInterstitialAd owner = (AppLovinInterstitialAd) target;
        if (owner.listener != null) owner.listener.onAdFailedToLoad(error.getCode(), error.getMessage());
        // The retry is scheduled whether or not a listener is set.
        AppLovinInterstitialAd.scheduleRetry(owner);
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        AppLovinInterstitialAd owner = (AppLovinInterstitialAd) target;
        if (owner.listener != null) owner.listener.onAdCompleted();
        // A new ad is loaded after each close, so the next show has one ready.
        owner.loadAd();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure is treated as a close: the listener continues and a new ad is loaded.
        onAdHidden(ad);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }
}
