package com.cymetia.app;

import androidx.fragment.app.Fragment;

import com.cymetia.app.v2.ui.dialogs.DialogListener;
import com.cymetia.app.v2.ui.dialogs.DialogListener2;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialogEntryPoint;
import com.cymetia.app.v2.ui.dialogs.SelectRatingDialogEntryPoint;
import com.cymetia.app.v2.ui.fragments.CallbackMarker;
import com.cymetia.app.v2.ui.fragments.ComponentBuilder;
import com.cymetia.app.v2.ui.fragments.ComponentHolder;
import com.cymetia.app.v2.ui.fragments.ContentHost;
import com.cymetia.app.v2.ui.fragments.FilterListener;
import com.cymetia.app.v2.ui.fragments.FragmentCallback;
import com.cymetia.app.v2.ui.fragments.FragmentEntryPoint;
import com.cymetia.app.v2.ui.fragments.FragmentMarker;
import com.cymetia.app.v2.ui.fragments.FragmentMarker2;
import com.cymetia.app.v2.ui.fragments.FragmentMarker3;
import com.cymetia.app.v2.ui.fragments.GeneratedComponentHolder;
import com.cymetia.app.v2.ui.fragments.GeneratedComponentMarker;
import com.cymetia.app.v2.ui.fragments.HistoricEntryPoint;
import com.cymetia.app.v2.ui.fragments.ListCallbacks;
import com.cymetia.app.v2.ui.fragments.ListWatchingComponent;
import com.cymetia.app.v2.ui.fragments.Marker;
import com.cymetia.app.v2.ui.fragments.RankingComponent;
import com.cymetia.app.v2.ui.fragments.RatingsComponent;
import com.cymetia.app.v2.ui.fragments.RefreshListener;
import com.cymetia.app.v2.ui.fragments.RegisterComponent;
import com.cymetia.app.v2.ui.fragments.SearchListener;

import java.util.Collections;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

// The fragment component (its own builder); the fragments' and dialogs' injector markers are its interfaces
public final class FragmentComponentImpl implements FragmentComponentBuilder,
        dagger.hilt.android.components.FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        CallbackMarker, ComponentBuilder, ComponentHolder, ContentHost, FilterListener, FragmentCallback,
        com.cymetia.app.v2.ui.fragments.FragmentComponent, FragmentEntryPoint, FragmentMarker, FragmentMarker2,
        FragmentMarker3, GeneratedComponentHolder, GeneratedComponentMarker, HistoricEntryPoint, ListCallbacks,
        ListWatchingComponent, Marker, RankingComponent, RatingsComponent, RefreshListener, RegisterComponent,
        SearchListener, DialogListener, DialogListener2, SelectItemDialogEntryPoint, SelectRatingDialogEntryPoint,
        com.cymetia.app.v2.ui.dialogs.FragmentMarker, com.cymetia.app.v2.ui.dialogs.MessageDialogEntryPoint,
        com.cymetia.app.v2.ui.dialogs.BaseDialogMarker, com.cymetia.app.v2.ui.dialogs.DialogMarker,
        com.cymetia.app.v2.ui.dialogs.ListenerMarker, com.cymetia.app.v2.ui.dialogs.RatingDialogEntryPoint,
        com.cymetia.app.v2.ui.dialogs.LoginDialogEntryPoint, com.cymetia.app.v2.ui.dialogs.BasicDialogEntryPoint,
        com.cymetia.app.v2.ui.dialogs.RepositoryDetailsDialogEntryPoint, com.cymetia.app.v2.ui.dialogs.VideoQualityDialogEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl activityComponent;
    public Fragment fragment;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        return this;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptyMap(), null);
    }
}
