package com.cymetia.app;

import android.app.Activity;
import android.os.Bundle;

import com.cymetia.app.v2.ui.activities.GlobalMessageActivity;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.activities.SplashActivity;
import com.cymetia.app.v2.ui.activities.UserDetailsActivity;
import com.cymetia.app.v2.ui.activities.VipPlansActivity;
import com.cymetia.app.v2.ui.activities.WebPlayerActivity;
import com.cymetia.app.v2.ui.base.BaseActivity;

public abstract class HiltBaseActivity extends BaseActivity implements dagger.hilt.internal.b {
    public com.google.android.gms.auth.api.signin.internal.e creationExtrasHolder;
    public volatile dagger.hilt.android.internal.managers.b componentManager;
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
            default:
                addOnContextAvailableListener(new androidx.appcompat.app.k((MainActivity) this, 1));
                return;
        }
    }

    private final dagger.hilt.android.internal.managers.b ensureComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    private final dagger.hilt.android.internal.managers.b ensureComponentManagerAlt() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    private final dagger.hilt.android.internal.managers.b ensureComponentManagerAlt2() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    public final dagger.hilt.android.internal.managers.b getComponentManager() {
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
                            this.componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                return getComponentManager().c();
            case 1:
                return getComponentManager().c();
            case 2:
                return getComponentManager().c();
            case 3:
                return getComponentManager().c();
            case 4:
                return getComponentManager().c();
            case 5:
                return getComponentManager().c();
            default:
                return getComponentManager().c();
        }
    }

    @Override
    public final androidx.lifecycle.Y getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                androidx.lifecycle.Y defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
                return androidx.versionedparcelable.a.l(this, defaultViewModelProviderFactory);
            case 1:
                androidx.lifecycle.Y defaultViewModelProviderFactory2 = super.getDefaultViewModelProviderFactory();
                return androidx.versionedparcelable.a.l(this, defaultViewModelProviderFactory2);
            case 2:
                androidx.lifecycle.Y defaultViewModelProviderFactory3 = super.getDefaultViewModelProviderFactory();
                return androidx.versionedparcelable.a.l(this, defaultViewModelProviderFactory3);
            case 3:
                androidx.lifecycle.Y defaultViewModelProviderFactory4 = super.getDefaultViewModelProviderFactory();
                return androidx.versionedparcelable.a.l(this, defaultViewModelProviderFactory4);
            case 4:
                androidx.lifecycle.Y defaultViewModelProviderFactory5 = super.getDefaultViewModelProviderFactory();
                return androidx.versionedparcelable.a.l(this, defaultViewModelProviderFactory5);
            case 5:
                androidx.lifecycle.Y defaultViewModelProviderFactory6 = super.getDefaultViewModelProviderFactory();
                return androidx.versionedparcelable.a.l(this, defaultViewModelProviderFactory6);
            default:
                androidx.lifecycle.Y defaultViewModelProviderFactory7 = super.getDefaultViewModelProviderFactory();
                return androidx.versionedparcelable.a.l(this, defaultViewModelProviderFactory7);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                if (!(getApplication() instanceof dagger.hilt.internal.b)) {
                    return;
                }
                dagger.hilt.android.internal.managers.b manager = getComponentManager();
                com.google.android.gms.auth.api.signin.internal.e holder = manager.b();
                this.creationExtrasHolder = holder;
                if (!holder.m()) {
                    return;
                }
                this.creationExtrasHolder.b = getDefaultViewModelCreationExtras();
                return;
            case 1:
                super.onCreate(bundle);
                if (!(getApplication() instanceof dagger.hilt.internal.b)) {
                    return;
                }
                dagger.hilt.android.internal.managers.b manager2 = getComponentManager();
                com.google.android.gms.auth.api.signin.internal.e holder2 = manager2.b();
                this.creationExtrasHolder = holder2;
                if (!holder2.m()) {
                    return;
                }
                this.creationExtrasHolder.b = getDefaultViewModelCreationExtras();
                return;
            case 2:
                super.onCreate(bundle);
                if (!(getApplication() instanceof dagger.hilt.internal.b)) {
                    return;
                }
                dagger.hilt.android.internal.managers.b manager3 = getComponentManager();
                com.google.android.gms.auth.api.signin.internal.e holder3 = manager3.b();
                this.creationExtrasHolder = holder3;
                if (!holder3.m()) {
                    return;
                }
                this.creationExtrasHolder.b = getDefaultViewModelCreationExtras();
                return;
            case 3:
                super.onCreate(bundle);
                if (!(getApplication() instanceof dagger.hilt.internal.b)) {
                    return;
                }
                dagger.hilt.android.internal.managers.b manager4 = getComponentManager();
                com.google.android.gms.auth.api.signin.internal.e holder4 = manager4.b();
                this.creationExtrasHolder = holder4;
                if (!holder4.m()) {
                    return;
                }
                this.creationExtrasHolder.b = getDefaultViewModelCreationExtras();
                return;
            case 4:
                super.onCreate(bundle);
                if (!(getApplication() instanceof dagger.hilt.internal.b)) {
                    return;
                }
                dagger.hilt.android.internal.managers.b manager5 = getComponentManager();
                com.google.android.gms.auth.api.signin.internal.e holder5 = manager5.b();
                this.creationExtrasHolder = holder5;
                if (!holder5.m()) {
                    return;
                }
                this.creationExtrasHolder.b = getDefaultViewModelCreationExtras();
                return;
            case 5:
                super.onCreate(bundle);
                if (!(getApplication() instanceof dagger.hilt.internal.b)) {
                    return;
                }
                dagger.hilt.android.internal.managers.b manager6 = getComponentManager();
                com.google.android.gms.auth.api.signin.internal.e holder6 = manager6.b();
                this.creationExtrasHolder = holder6;
                if (!holder6.m()) {
                    return;
                }
                this.creationExtrasHolder.b = getDefaultViewModelCreationExtras();
                return;
            default:
                super.onCreate(bundle);
                if (!(getApplication() instanceof dagger.hilt.internal.b)) {
                    return;
                }
                dagger.hilt.android.internal.managers.b manager7 = getComponentManager();
                com.google.android.gms.auth.api.signin.internal.e holder7 = manager7.b();
                this.creationExtrasHolder = holder7;
                if (!holder7.m()) {
                    return;
                }
                this.creationExtrasHolder.b = getDefaultViewModelCreationExtras();
                return;
        }
    }

    @Override
    public void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                com.google.android.gms.auth.api.signin.internal.e holder = this.creationExtrasHolder;
                if (holder != null) {
                    holder.b = null;
                    return;
                }
                return;
            case 1:
                super.onDestroy();
                com.google.android.gms.auth.api.signin.internal.e holder2 = this.creationExtrasHolder;
                if (holder2 != null) {
                    holder2.b = null;
                    return;
                }
                return;
            case 2:
                super.onDestroy();
                com.google.android.gms.auth.api.signin.internal.e holder3 = this.creationExtrasHolder;
                if (holder3 != null) {
                    holder3.b = null;
                    return;
                }
                return;
            case 3:
                super.onDestroy();
                com.google.android.gms.auth.api.signin.internal.e holder4 = this.creationExtrasHolder;
                if (holder4 != null) {
                    holder4.b = null;
                    return;
                }
                return;
            case 4:
                super.onDestroy();
                com.google.android.gms.auth.api.signin.internal.e holder5 = this.creationExtrasHolder;
                if (holder5 != null) {
                    holder5.b = null;
                    return;
                }
                return;
            case 5:
                super.onDestroy();
                com.google.android.gms.auth.api.signin.internal.e holder6 = this.creationExtrasHolder;
                if (holder6 != null) {
                    holder6.b = null;
                    return;
                }
                return;
            default:
                super.onDestroy();
                com.google.android.gms.auth.api.signin.internal.e holder7 = this.creationExtrasHolder;
                if (holder7 != null) {
                    holder7.b = null;
                    return;
                }
                return;
        }
    }
}
