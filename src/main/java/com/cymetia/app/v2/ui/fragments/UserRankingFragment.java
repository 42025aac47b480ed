/*
 * Shows a user ranking with a period filter, header stats and a list of users. It carries its own
 * Hilt wiring: on attach it wraps the context, lazily builds a FragmentComponentManager, and
 * injects the CartViewModel and AdsSettings once. setupViews wires retry, keeps a RankingObserver,
 * and starts by fetching the ranking periods. loadRanking resets the view and passes a
 * PeriodSelectionCallback to showAd; showRanking and showSelectedPeriod fill the header and the
 * period button. Tapping a user opens UserDetailsActivity without an ad.
 */
package com.cymetia.app.v2.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.ContextWrapper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.FragmentComponentImpl;
import com.cymetia.app.databinding.FragmentUserRankingBinding;
import com.cymetia.app.databinding.UserBadgeBinding;
import com.cymetia.app.v2.data.models.RankingPeriodModel;
import com.cymetia.app.v2.data.models.RankingStatsModel;
import com.cymetia.app.v2.data.models.RankingUserModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.RankingPeriodsResponse;
import com.cymetia.app.v2.data.responses.RankingResponse;
import com.cymetia.app.v2.ui.activities.UserDetailsActivity;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.CartViewModel;
import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.ArrayList;
import java.util.Locale;

public class UserRankingFragment extends BaseFragment implements ItemClickListener, GeneratedComponentManager<Object> {

    /**
     * Context wrapper handed out by getContext. It is created once by initializeComponentContext
     * and kept from then on.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context has
     * become null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    // Lock guarding the lazy creation of the component manager
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, so the two onAttach overloads, which both call it, inject only once.
     */
    public boolean injected = false;
    public int page = 1;
    public String periodFilter = "all";
    /**
     * Index into periods read by showSelectedPeriod. It must stay below periods.size() whenever
     * periods is non-empty.
     */
    public int selectedPeriodIndex = 0;
    public final ArrayList<RankingPeriodModel> periods = new ArrayList<>();
    public final ArrayList<String> periodLabels = new ArrayList<>();

    public CartViewModel viewModel;
    public AdsSettings adsSettings;
    /**
     * A type 1 observer, built once in setupViews and kept in this field, unlike the type 0
     * observer used only for the periods fetch.
     */
    public RankingObserver rankingObserver;

    @Override
    public ViewManager createViewManager() {
        return new ViewManager(
                ((FragmentUserRankingBinding) binding).viewLoading,
                ((FragmentUserRankingBinding) binding).viewNotFound);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips synchronization once the manager
        // exists, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no context and the fix flag is off. Otherwise
        // it hands out the wrapped component context, creating it on first use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models requested through
        // ViewModelProvider can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_user_ranking, group, false);
        // missingId always names the view about to be looked up, so any lookup that returns null
        // falls through to the exception with that id. For example, a missing layout_header leaves
        // missingId at R.id.layout_header.
        int missingId = R.id.btn_period_filter;
        TextView periodFilterButton = ViewBindings.findChildViewById(view, R.id.btn_period_filter);
        if (periodFilterButton != null) {
            missingId = R.id.card_current_user;
            View currentUserCard = ViewBindings.findChildViewById(view, R.id.card_current_user);
            if (currentUserCard != null) {
                // The current-user card is bound as a nested UserBadgeBinding rather than kept as
                // a plain view.
                UserBadgeBinding currentUserBinding = UserBadgeBinding.bind(currentUserCard);
                missingId = R.id.layout_header;
                LinearLayout headerLayout = ViewBindings.findChildViewById(view, R.id.layout_header);
                if (headerLayout != null) {
                    missingId = R.id.load_more_items;
                    LoadMoreItemsLayout loadMoreItems = ViewBindings.findChildViewById(view, 
                            R.id.load_more_items);
                    if (loadMoreItems != null) {
                        missingId = R.id.rv_items;
                        RecyclerView itemsView = ViewBindings.findChildViewById(view, R.id.rv_items);
                        if (itemsView != null) {
                            missingId = R.id.scroll_view;
                            NestedScrollView scrollView = ViewBindings.findChildViewById(view, 
                                    R.id.scroll_view);
                            if (scrollView != null) {
                                missingId = R.id.stat_total_activities;
                                TextView totalActivitiesText = ViewBindings.findChildViewById(view, 
                                        R.id.stat_total_activities);
                                if (totalActivitiesText != null) {
                                    missingId = R.id.stat_total_points;
                                    TextView totalPointsText = ViewBindings.findChildViewById(view, 
                                            R.id.stat_total_points);
                                    if (totalPointsText != null) {
                                        missingId = R.id.stat_total_users;
                                        TextView totalUsersText = ViewBindings.findChildViewById(view, 
                                                R.id.stat_total_users);
                                        if (totalUsersText != null) {
                                            missingId = R.id.text_description;
                                            TextView descriptionText = ViewBindings.findChildViewById(view, 
                                                    R.id.text_description);
                                            if (descriptionText != null) {
                                                missingId = R.id.text_title;
                                                TextView titleView = ViewBindings.findChildViewById(view, 
                                                        R.id.text_title);
                                                if (titleView != null) {
                                                    missingId = R.id.view_loading;
                                                    View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                                                    if (loadingView != null) {
                                                        // The loading view is wrapped in a TargetHolder with
                                                        // code 22 instead of a binding class.
                                                        com.cymetia.app.TargetHolder loadingBinding = new com.cymetia.app.TargetHolder(
                                                                (RelativeLayout) loadingView, 22);
                                                        View notFoundView = ViewBindings.findChildViewById(view, 
                                                                R.id.view_not_found);
                                                        if (notFoundView != null) {
                                                            com.cymetia.app.databinding.LayoutNotFoundBinding notFoundBinding = com.cymetia.app.databinding.LayoutNotFoundBinding
                                                                    .bind(notFoundView);
                                                            return new FragmentUserRankingBinding((RelativeLayout) view,
                                                                    periodFilterButton, currentUserBinding,
                                                                    headerLayout, loadMoreItems, itemsView,
                                                                    scrollView, totalActivitiesText, totalPointsText,
                                                                    totalUsersText, descriptionText, titleView,
                                                                    loadingBinding, notFoundBinding);
                                                        }
                                                        // Reached only when view_not_found is absent. Here
                                                        // missingId is set after the lookup, unlike the
                                                        // other steps, so the error names view_not_found
                                                        // rather than view_loading.
                                                        missingId = R.id.view_not_found;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupViews() {
        blurHelper.skipBlurForView((RelativeLayout) ((FragmentUserRankingBinding) binding).viewNotFound.rootView);
        viewManager.setRetryOnClickListener(new PeriodFilterClickListener(this, 0));
        rankingObserver = new RankingObserver(this, 1);

        viewManager.showLoading();
        // Periods are fetched first, and the result is observed with this fragment as lifecycle
        // owner, which ties delivery to its lifecycle.
        ApiRepository.fetch(viewModel.repository.api.getRankingPeriods(), RankingPeriodsResponse.class)
                .observe(this, new RankingObserver(this, 0));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first, so super.getContext() is available when the wrapper is built;
        // injection follows.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflaters obtained through the fragment are cloned onto a component context wrapper, so
        // the views they inflate get the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; later calls leave both
        // unchanged.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to FragmentComponentImpl to reach the singleton provider for
            // CartViewModel and the activity component's AdsSettings.
            FragmentComponentImpl component = (FragmentComponentImpl) (UserRankingFragment_GeneratedInjector) generatedComponent();
            viewModel = (CartViewModel) component.singletonComponent.cartViewModelProvider.get();
            adsSettings = component.activityComponent.adsSettings();
        }
    }

    public final void loadRanking() {
        // Loading is shown and any earlier not-found view hidden before the ad; the
        // PeriodSelectionCallback takes over after that.
        viewManager.showLoading();
        viewManager.hideNotFound();
        showAd(adsSettings, new PeriodSelectionCallback(this));
    }

    /**
     * Fills the header from a ranking response. The title falls back to "Ranking" and the
     * description to an empty string when either is null or empty. A null stats object leaves the
     * three counters with whatever text they already had.
     */
    public final void showRanking(RankingResponse response) {
        ((FragmentUserRankingBinding) binding).layoutHeader.setVisibility(View.VISIBLE);
        ((FragmentUserRankingBinding) binding).textTitle.setText(
                !TextUtils.isEmpty(response.getTitle()) ? response.getTitle() : "Ranking");
        ((FragmentUserRankingBinding) binding).textDescription.setText(
                !TextUtils.isEmpty(response.getDescription()) ? response.getDescription() : "");

        RankingStatsModel stats = response.getStats();
        if (stats != null) {
            ((FragmentUserRankingBinding) binding).statTotalUsers.setText(formatCount(stats.getTotalUsers()));
            TextView pointsText = ((FragmentUserRankingBinding) binding).statTotalPoints;
            // Points get a " pts" suffix, so 2500 shows as "2.5K pts".
            pointsText.setText(formatCount(stats.getTotalPoints()) + " pts");
            ((FragmentUserRankingBinding) binding).statTotalActivities.setText(formatCount(stats.getTotalActivities()));
        }
    }

    public final void showSelectedPeriod() {
        // With no periods there is nothing to label, and periods.get would throw, so the button
        // keeps its current state.
        if (periods.isEmpty()) {
            return;
        }

        RankingPeriodModel period = periods.get(selectedPeriodIndex);
        ((FragmentUserRankingBinding) binding).btnPeriodFilter.setText(period.getIcon() + " " + period.getName());
        ((FragmentUserRankingBinding) binding).btnPeriodFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Shortens counts for the stats row. Values of one million or more use one decimal with "M"
     * (2_500_000 gives "2.5M"), and values of one thousand or more use "K" (1_500 gives "1.5K").
     * Smaller or negative values are printed as they are (999 gives "999"). The decimal separator
     * follows the default locale, so 1_500 can show as "1,5K".
     */
    public static String formatCount(long value) {
        if (value >= 1_000_000) {
            return String.format(Locale.getDefault(), "%.1fM", value / 1_000_000d);
        }
        if (value >= 1_000) {
            return String.format(Locale.getDefault(), "%.1fK", value / 1_000d);
        }
        return String.valueOf(value);
    }

    @Override
    public void onItemClick(Object item, int position) {
        RankingUserModel model = (RankingUserModel) item;
        // Passes the user's id under the same "key-user-vip-id" key that the list fragments read,
        // plus the username as the title.
        Bundle bundle = new Bundle();
        bundle.putLong("key-user-vip-id", model.getUserId());
        bundle.putString("key-user-title", model.getUsername());
        openActivity(bundle, UserDetailsActivity.class);
    }

    /**
     * The older Activity overload of onAttach. Besides the usual context and injection setup, it
     * checks that any existing context wrapper belongs to this same activity. A fragment
     * reattached to a different activity fails the check instead of reusing the old context.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
