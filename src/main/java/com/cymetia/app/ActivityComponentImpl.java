package com.cymetia.app;

import android.app.Activity;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.app.v2.data.responses.ConfigResponse;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;

import java.util.Collections;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

// The activity component: its own builder; gives the activity-scoped bindings and builds fragment components
public final class ActivityComponentImpl implements ActivityComponentBuilder, ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        MainActivity_GeneratedInjector {
    /**
     * The builder and the component are the same object, so activity() must run before authUtils()
     * or loadingDialog() read the activity.
     */
    public final SingletonComponentImpl singletonComponent;
    public Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return this;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call gives a new fragment component that shares this activity component.
        return new FragmentComponentImpl(singletonComponent, this);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // No ViewModel keys are registered, so the factory gets an empty map.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptyMap(), null);
    }

    public AdsSettings adsSettings() {
        // Returns null while no config has been loaded, and the injected adsSettings field is then
        // null.
        ConfigResponse config = singletonComponent.configUtilsProvider.get().getConfig();
        return config != null ? config.getMonetization() : null;
    }

    public AuthUserUtils authUtils() {
        // A new instance on every call; it is not scoped to the activity.
        return new AuthUserUtils(activity);
    }

    public ProgressDialog loadingDialog() {
        return new ProgressDialog(activity);
    }
}
