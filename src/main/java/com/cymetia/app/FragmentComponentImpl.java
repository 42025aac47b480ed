package com.cymetia.app;

import androidx.fragment.app.Fragment;

import com.cymetia.app.v2.ui.dialogs.HomePopupDialog_GeneratedInjector;
import com.cymetia.app.v2.ui.dialogs.PixDialog_GeneratedInjector;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog_GeneratedInjector;
import com.cymetia.app.v2.ui.dialogs.SelectRatingDialog_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.ListPageFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.PostListModeFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.RequestsFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.TypeListFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.GenresFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.GoogleLoginFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.UserRankingFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.PostListFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.ExplorerFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.UserDetailsFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.UserHistoricPointsFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.LoginFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.HistoricFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.ReorderFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.ListWatchingFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.GenreTypeFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.RankingFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.RatingsFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.HomeFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.RegisterFragment_GeneratedInjector;
import com.cymetia.app.v2.ui.fragments.SearchRequestsFragment_GeneratedInjector;

import java.util.Collections;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

// The fragment component (its own builder); the fragments' and dialogs' injector markers are its interfaces
public final class FragmentComponentImpl implements FragmentComponentBuilder,
        dagger.hilt.android.components.FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        ListPageFragment_GeneratedInjector, PostListModeFragment_GeneratedInjector, RequestsFragment_GeneratedInjector, TypeListFragment_GeneratedInjector, GenresFragment_GeneratedInjector, GoogleLoginFragment_GeneratedInjector,
        com.cymetia.app.v2.ui.fragments.EpisodeListFragment_GeneratedInjector, UserRankingFragment_GeneratedInjector, PostListFragment_GeneratedInjector, ExplorerFragment_GeneratedInjector,
        UserDetailsFragment_GeneratedInjector, UserHistoricPointsFragment_GeneratedInjector, LoginFragment_GeneratedInjector, HistoricFragment_GeneratedInjector, ReorderFragment_GeneratedInjector,
        ListWatchingFragment_GeneratedInjector, GenreTypeFragment_GeneratedInjector, RankingFragment_GeneratedInjector, RatingsFragment_GeneratedInjector, HomeFragment_GeneratedInjector, RegisterFragment_GeneratedInjector,
        SearchRequestsFragment_GeneratedInjector, HomePopupDialog_GeneratedInjector, PixDialog_GeneratedInjector, SelectItemDialog_GeneratedInjector, SelectRatingDialog_GeneratedInjector,
        com.cymetia.app.v2.ui.dialogs.SingleChoiceDialog_GeneratedInjector, com.cymetia.app.v2.ui.dialogs.MessageDialog_GeneratedInjector,
        com.cymetia.app.v2.ui.dialogs.PlayerOptionsDialog_GeneratedInjector, com.cymetia.app.v2.ui.dialogs.RestartVipDialogFragment_GeneratedInjector,
        com.cymetia.app.v2.ui.dialogs.PlanDetailsDialog_GeneratedInjector, com.cymetia.app.v2.ui.dialogs.RatingDialogFragment_GeneratedInjector,
        com.cymetia.app.v2.ui.dialogs.RequestDetailDialogFragment_GeneratedInjector, com.cymetia.app.v2.ui.dialogs.PixDetailsDialogFragment_GeneratedInjector,
        com.cymetia.app.v2.ui.dialogs.PaymentPendingDialog_GeneratedInjector, com.cymetia.app.v2.ui.dialogs.VideoQualityDialogEntryPoint {
    // The parent components this fragment component was created under.
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl activityComponent;
    // Stays null until fragment(...) is called on the builder.
    public Fragment fragment;

    // The same object serves as builder and component. Building twice from one instance yields
    // that same object, holding the last fragment passed.
    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // Replaces any fragment set earlier and returns this, so calls can be chained before
        // build().
        this.fragment = fragment;
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        // Returns the builder itself, with no copy made.
        return this;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Passes an empty map of view-model keys and no view-model component builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptyMap(), null);
    }
}
