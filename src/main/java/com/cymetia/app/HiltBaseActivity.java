/*
 * Shared Hilt plumbing for several activities: the variant passed by each subclass picks which
 * concrete activity type registers for injection once its context becomes available. A single
 * ActivityComponentManager, created lazily under a lock, backs both generatedComponent and the
 * SavedStateHandleHolder fetched in onCreate. onCreate calls super first, then fetches the holder
 * only when the application is itself a GeneratedComponentManager, and gives it default view-model
 * creation extras if it reports invalid; onDestroy clears it after super. Apart from the
 * constructor and the component-manager getter, every variant branch does the same work.
 */
package com.cymetia.app;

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
    /**
     * Stays null until onCreate runs under a GeneratedComponentManager application; onDestroy
     * checks for null before clearing it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked first null check in the lazy getters sees a fully built manager
     * created on another thread; it is written at most once, under lock.
     */
    public volatile ActivityComponentManager componentManager;
    // Selects which concrete activity this shared base serves
    public final int variant;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object lock;
    public boolean injected;

    /**
     * The variant decides which subclass cast happens below, so it has to match the runtime class
     * of this object; a mismatch makes the cast throw ClassCastException during construction.
     */
    public HiltBaseActivity(int variant) {
        super();
        this.variant = variant;
        lock = new Object();
        injected = false;
        // Each case returns right after registering, so exactly one listener is added per
        // instance. Example: variant 3 casts this to SplashActivity and passes 8 as the listener's
        // second argument.
        switch (variant) {
            case 1:
                addOnContextAvailableListener(new com.cymetia.app.ActivityInjectionListener((GlobalMessageActivity) this, 6));
                return;
            case 2:
                addOnContextAvailableListener(new com.cymetia.app.ActivityInjectionListener((ListActivity) this, 7));
                return;
            case 3:
                addOnContextAvailableListener(new com.cymetia.app.ActivityInjectionListener((SplashActivity) this, 8));
                return;
            case 4:
                addOnContextAvailableListener(new com.cymetia.app.ActivityInjectionListener((UserDetailsActivity) this, 9));
                return;
            case 5:
                addOnContextAvailableListener(new com.cymetia.app.ActivityInjectionListener((VipPlansActivity) this, 11));
                return;
            case 6:
                addOnContextAvailableListener(new com.cymetia.app.ActivityInjectionListener((WebPlayerActivity) this, 12));
                return;
            case 7:
                addOnContextAvailableListener(new com.cymetia.app.ActivityInjectionListener((DebugActivity) this, 4));
                return;
            // Variant 0 and any value outside 1 through 7 land here and treat this object as a
            // MainActivity.
            default:
                addOnContextAvailableListener(new com.cymetia.app.ActivityInjectionListener((MainActivity) this, 1));
                return;
        }
    }

    /**
     * Double-checked lazy creation: the outer check skips locking once the manager exists, and the
     * inner check stops a thread that waited on the lock from replacing the instance the first
     * thread built.
     */
    private final ActivityComponentManager mainComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation as mainComponentManager, writing the same field, so whichever getter runs
     * first decides the instance every later call returns.
     */
    private final ActivityComponentManager globalMessageComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Identical lazy creation, used for variant 2.
     */
    private final ActivityComponentManager listComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Variants 0, 1 and 2 go through their private getters and all others inline the same
     * double-checked creation; each path yields the single manager held in componentManager,
     * constructed with this activity.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.variant) {
            case 0:
                return mainComponentManager();
            case 1:
                return globalMessageComponentManager();
            case 2:
                return listComponentManager();
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Every variant returns the component from the shared manager; the first call also triggers
     * the lazy creation of that manager.
     */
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

    /**
     * For every variant the factory from ActivityBase is wrapped by Hilt's activity factory and
     * passed in as its delegate, so view models can be created with Hilt's help.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * The same sequence runs for every variant.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                // super.onCreate runs first so the base activity is set up before the component
                // manager is asked for the holder.
                super.onCreate(bundle);
                // When the application is not a Hilt component owner, the holder is never fetched
                // and savedStateHandleHolder stays null.
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                // Fetching the holder goes through getComponentManager, which creates the manager
                // if this is its first use.
                this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                // A holder that is not invalid is left untouched; only an invalid one receives the
                // default view-model creation extras.
                if (!this.savedStateHandleHolder.isInvalid()) {
                    return;
                }
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            case 1:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                if (!this.savedStateHandleHolder.isInvalid()) {
                    return;
                }
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            case 2:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                if (!this.savedStateHandleHolder.isInvalid()) {
                    return;
                }
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            case 3:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                if (!this.savedStateHandleHolder.isInvalid()) {
                    return;
                }
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            case 4:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                if (!this.savedStateHandleHolder.isInvalid()) {
                    return;
                }
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            case 5:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                if (!this.savedStateHandleHolder.isInvalid()) {
                    return;
                }
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            default:
                super.onCreate(bundle);
                if (!(getApplication() instanceof GeneratedComponentManager)) {
                    return;
                }
                this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                if (!this.savedStateHandleHolder.isInvalid()) {
                    return;
                }
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
        }
    }

    /**
     * Unlike the other lifecycle overrides this one is not final, so subclasses can add their own
     * teardown.
     */
    @Override
    public void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                // The holder is cleared only after super.onDestroy; the null check covers runs
                // where onCreate never set it because the application was not a
                // GeneratedComponentManager.
                if (this.savedStateHandleHolder != null) {
                    this.savedStateHandleHolder.clear();
                    return;
                }
                return;
            case 1:
                super.onDestroy();
                if (this.savedStateHandleHolder != null) {
                    this.savedStateHandleHolder.clear();
                    return;
                }
                return;
            case 2:
                super.onDestroy();
                if (this.savedStateHandleHolder != null) {
                    this.savedStateHandleHolder.clear();
                    return;
                }
                return;
            case 3:
                super.onDestroy();
                if (this.savedStateHandleHolder != null) {
                    this.savedStateHandleHolder.clear();
                    return;
                }
                return;
            case 4:
                super.onDestroy();
                if (this.savedStateHandleHolder != null) {
                    this.savedStateHandleHolder.clear();
                    return;
                }
                return;
            case 5:
                super.onDestroy();
                if (this.savedStateHandleHolder != null) {
                    this.savedStateHandleHolder.clear();
                    return;
                }
                return;
            default:
                super.onDestroy();
                if (this.savedStateHandleHolder != null) {
                    this.savedStateHandleHolder.clear();
                    return;
                }
                return;
        }
    }
}
