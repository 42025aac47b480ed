package com.cymetia.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cymetia.app.v2.ui.activities.DebugActivity;
import com.cymetia.app.v2.ui.activities.GlobalMessageActivity;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.activities.SplashActivity;
import com.cymetia.app.v2.ui.activities.UserDetailsActivity;
import com.cymetia.app.v2.ui.activities.VipPlansActivity;
import com.cymetia.app.v2.ui.activities.WebPlayerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import com.cymetia.app.v2.ui.base.ActivityBase;

public abstract class HiltBaseActivity extends ActivityBase implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder creationExtrasHolder;
    public volatile ActivityComponentManager componentManager;
    // Selects which concrete activity this shared base serves
    public final int variant;
    public final Object lock;
    public boolean injected;

    public HiltBaseActivity(int variant) {
        super();
        this.variant = variant;
        lock = new Object();
        injected = false;
        switch (variant) {
            case 1:
                addOnContextAvailableListener(new androidx.appcompat.app.k((GlobalMessageActivity) this, 6));
                return;
            case 2:
                addOnContextAvailableListener(new androidx.appcompat.app.k((ListActivity) this, 7));
                return;
            case 3:
                addOnContextAvailableListener(new androidx.appcompat.app.k((SplashActivity) this, 8));
                return;
            case 4:
                addOnContextAvailableListener(new androidx.appcompat.app.k((UserDetailsActivity) this, 9));
                return;
            case 5:
                addOnContextAvailableListener(new androidx.appcompat.app.k((VipPlansActivity) this, 11));
                return;
            case 6:
                addOnContextAvailableListener(new androidx.appcompat.app.k((WebPlayerActivity) this, 12));
                return;
            case 7:
                addOnContextAvailableListener(new androidx.appcompat.app.k((DebugActivity) this, 4));
                return;
            default:
                addOnContextAvailableListener(new androidx.appcompat.app.k((MainActivity) this, 1));
                return;
        }
    }

    private final ActivityComponentManager ensureComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager ensureComponentManagerAlt() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager ensureComponentManagerAlt2() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    public final ActivityComponentManager getComponentManager() {
        switch (this.variant) {
            case 0:
                return ensureComponentManager();
            case 1:
                return ensureComponentManagerAlt();
            case 2:
                return ensureComponentManagerAlt2();
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
                return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
            case 1:
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = super.getDefaultViewModelProviderFactory();
                return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory2);
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = super.getDefaultViewModelProviderFactory();
                return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory3);
            case 3:
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = super.getDefaultViewModelProviderFactory();
                return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory4);
            case 4:
                ViewModelProvider.Factory defaultViewModelProviderFactory5 = super.getDefaultViewModelProviderFactory();
                return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory5);
            case 5:
                ViewModelProvider.Factory defaultViewModelProviderFactory6 = super.getDefaultViewModelProviderFactory();
                return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory6);
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory7 = super.getDefaultViewModelProviderFactory();
                return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory7);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                ActivityComponentManager manager = getComponentManager();
                SavedStateHandleHolder holder = manager.getSavedStateHandleHolder();
                this.creationExtrasHolder = holder;
                if (!holder.isInvalid()) {
                    return;
                }
                this.creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            case 1:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                ActivityComponentManager manager2 = getComponentManager();
                SavedStateHandleHolder holder2 = manager2.getSavedStateHandleHolder();
                this.creationExtrasHolder = holder2;
                if (!holder2.isInvalid()) {
                    return;
                }
                this.creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            case 2:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                ActivityComponentManager manager3 = getComponentManager();
                SavedStateHandleHolder holder3 = manager3.getSavedStateHandleHolder();
                this.creationExtrasHolder = holder3;
                if (!holder3.isInvalid()) {
                    return;
                }
                this.creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            case 3:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                ActivityComponentManager manager4 = getComponentManager();
                SavedStateHandleHolder holder4 = manager4.getSavedStateHandleHolder();
                this.creationExtrasHolder = holder4;
                if (!holder4.isInvalid()) {
                    return;
                }
                this.creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            case 4:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                ActivityComponentManager manager5 = getComponentManager();
                SavedStateHandleHolder holder5 = manager5.getSavedStateHandleHolder();
                this.creationExtrasHolder = holder5;
                if (!holder5.isInvalid()) {
                    return;
                }
                this.creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            case 5:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                ActivityComponentManager manager6 = getComponentManager();
                SavedStateHandleHolder holder6 = manager6.getSavedStateHandleHolder();
                this.creationExtrasHolder = holder6;
                if (!holder6.isInvalid()) {
                    return;
                }
                this.creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            default:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                ActivityComponentManager manager7 = getComponentManager();
                SavedStateHandleHolder holder7 = manager7.getSavedStateHandleHolder();
                this.creationExtrasHolder = holder7;
                if (!holder7.isInvalid()) {
                    return;
                }
                this.creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
        }
    }

    @Override
    public void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                SavedStateHandleHolder holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            case 1:
                super.onDestroy();
                SavedStateHandleHolder holder2 = this.creationExtrasHolder;
                if (holder2 != null) {
                    holder2.clear();
                    return;
                }
                return;
            case 2:
                super.onDestroy();
                SavedStateHandleHolder holder3 = this.creationExtrasHolder;
                if (holder3 != null) {
                    holder3.clear();
                    return;
                }
                return;
            case 3:
                super.onDestroy();
                SavedStateHandleHolder holder4 = this.creationExtrasHolder;
                if (holder4 != null) {
                    holder4.clear();
                    return;
                }
                return;
            case 4:
                super.onDestroy();
                SavedStateHandleHolder holder5 = this.creationExtrasHolder;
                if (holder5 != null) {
                    holder5.clear();
                    return;
                }
                return;
            case 5:
                super.onDestroy();
                SavedStateHandleHolder holder6 = this.creationExtrasHolder;
                if (holder6 != null) {
                    holder6.clear();
                    return;
                }
                return;
            default:
                super.onDestroy();
                SavedStateHandleHolder holder7 = this.creationExtrasHolder;
                if (holder7 != null) {
                    holder7.clear();
                    return;
                }
                return;
        }
    }
}
