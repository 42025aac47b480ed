package com.cymetia.app.v2.ui.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cymetia.app.MainApplication;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.cast.CastManager;
import com.cymetia.app.v2.ui.cast.CastStateObserver;
import com.cymetia.app.v2.ui.cast.PlayerControlsSheet;
import com.cymetia.app.v2.ui.viewmodels.CastViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base of the activities that cast to a TV (DetailsActivity variant 0, EpisodesActivity variant 1)
public abstract class CastBaseActivity extends ActivityBase implements GeneratedComponentManager<Object> {
    public final int variant;
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected;
    public CastViewModel playerViewModel;
    public PlayerModel currentPlayer;
    public CastManager castManager;

    public CastBaseActivity(int variant) {
        this.variant = variant;
        addOnContextAvailableListener(new com.cymetia.app.ActivityInjectionListener(this, variant == 0 ? 2 : 5));
    }

    // Refreshes the subclass's cast controls
    public void loadContent() {
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
        playerViewModel = new ViewModelProvider(this).get(CastViewModel.class);
        ((MainApplication) getApplication()).device = playerViewModel;
        playerViewModel.connected.observe(this, new CastStateObserver(this, 0));
        playerViewModel.position.observe(this, new CastStateObserver(this, 1));
        playerViewModel.errorMessage.observe(this, new CastStateObserver(this, 2));
        playerViewModel.connected.observe(this, new CastStateObserver(this, 3));
        castManager = new CastManager(this, new com.cymetia.app.TargetHolder(this, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void updateCastUi() {
        loadContent();
    }

    public void updateProgress(long position, long duration) {
        PlayerControlsSheet sheet = (PlayerControlsSheet) getSupportFragmentManager().findFragmentByTag("PlayerControlsSheet");
        if (sheet != null) {
            sheet.updateProgress(position, duration);
        }
    }

    public void showControlsSheet() {
        new PlayerControlsSheet().show(getSupportFragmentManager(), "PlayerControlsSheet");
    }
}
