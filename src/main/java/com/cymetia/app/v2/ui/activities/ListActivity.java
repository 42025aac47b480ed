/*
 * Hosts a single list screen whose content fragment is chosen from boolean flags in the launching
 * intent. inflateBinding checks that three views exist and builds the binding. initViews applies
 * insets, sets up the toolbar with a title taken from key-list-title, then tests the flags in a
 * fixed order and places the fragment of the first true one into the container. Some fragments
 * receive the intent's extras as arguments and others receive nothing. setToolbarTitle writes a
 * subtitle under that title on the action bar.
 */
package com.cymetia.app.v2.ui.activities;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.HiltBaseActivity;
import com.cymetia.app.databinding.ActivityListBinding;
import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.fragments.AllTypesFragment;
import com.cymetia.app.v2.ui.fragments.EpisodeListFragment;
import com.cymetia.app.v2.ui.fragments.GenreTypeFragment;
import com.cymetia.app.v2.ui.fragments.HistoricFragment;
import com.cymetia.app.v2.ui.fragments.ListPageFragment;
import com.cymetia.app.v2.ui.fragments.ListWatchingFragment;
import com.cymetia.app.v2.ui.fragments.PostListFragment;
import com.cymetia.app.v2.ui.fragments.PostListModeFragment;
import com.cymetia.app.v2.ui.fragments.RatingsFragment;
import com.cymetia.app.v2.ui.fragments.ReorderFragment;
import com.cymetia.app.v2.ui.fragments.RequestsFragment;
import com.cymetia.app.v2.ui.fragments.SearchRequestsFragment;
import com.cymetia.app.v2.ui.fragments.TypeListFragment;
import com.cymetia.app.v2.ui.fragments.UserHistoricPointsFragment;
import com.cymetia.app.v2.ui.fragments.UserRankingFragment;
import com.google.android.material.appbar.MaterialToolbar;

public class ListActivity extends HiltBaseActivity {
    public ListActivity() {
        super(2);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent; the root is cast to CoordinatorLayout, so the layout's root
        // element must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_list, null, false);
        // Tracks the view currently being looked up, so a missing one can be reported
        int missingId = R.id.banner_view;
        // banner_view is only checked for presence; it is not passed into the binding.
        if (ViewBindings.findChildViewById(view, R.id.banner_view) != null) {
            missingId = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, R.id.fragment_container);
            if (fragmentContainer != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    return new ActivityListBinding((CoordinatorLayout) view, fragmentContainer, toolbar);
                }
            }
        }
        // missingId names the first view not found, checked in the order banner_view,
        // fragment_container, toolbar.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ActivityBase.applyWindowInsets(((ActivityListBinding)binding).rootView, 3);
        // Always passes true here, whereas GlobalMessageActivity takes this flag from its message
        // model.
        setupToolbar(((ActivityListBinding)binding).toolbar, true);
        setTitle(getIntent().getStringExtra("key-list-title"));

        final FragmentManager fragmentManager = getSupportFragmentManager();

        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Taken from the bound view so that replace puts the fragment inside that container.
        final int containerId = ((ActivityListBinding)binding).fragmentContainer.getId();

        // Exactly one branch below assigns this final variable, ending in a plain empty Fragment
        // when no flag is set, which leaves the area under the toolbar blank.
        final Fragment fragment;

        // Flags are tested in this fixed order and the first true one wins, so an intent setting
        // both key-historic and key-list-reorder shows only HistoricFragment. A missing flag reads
        // as false.
        if (getIntent().getBooleanExtra("key-historic", false))
            fragment = new HistoricFragment();
        else if (getIntent().getBooleanExtra("key-list-reorder", false)) {
            fragment = new ReorderFragment();
            // The fragment gets the whole extras Bundle, so it sees every extra of the intent,
            // including the flags and the list title.
            fragment.setArguments(getIntent().getExtras());
        } else if (getIntent().getBooleanExtra("key-list-genre_id", false)) {
            fragment = new GenreTypeFragment();
            fragment.setArguments(getIntent().getExtras());
        } else if (getIntent().getBooleanExtra("key-from-watching", false))
            fragment = new ListWatchingFragment();
        else if (getIntent().getBooleanExtra("key-list-mode-path", false)) {
            fragment = new ListPageFragment();
            fragment.setArguments(getIntent().getExtras());
        } else if (getIntent().getBooleanExtra("key-list-mode-path-vip", false)) {
            fragment = new PostListModeFragment();
            fragment.setArguments(getIntent().getExtras());
        } else if (getIntent().getBooleanExtra("key-search-query", false)) {
            fragment = new PostListFragment();
            fragment.setArguments(getIntent().getExtras());
        } else if (getIntent().getBooleanExtra("key-search-requests-query", false)) {
            fragment = new SearchRequestsFragment();
            fragment.setArguments(getIntent().getExtras());
        } else if (getIntent().getBooleanExtra("key-list-ratings", false)) {
            fragment = new RatingsFragment();
            fragment.setArguments(getIntent().getExtras());
        } else if (getIntent().getBooleanExtra("key-requests", false))
            fragment = new RequestsFragment();
        else if (getIntent().getBooleanExtra("key-list-last-eps", false))
            fragment = new TypeListFragment();
        else if (getIntent().getBooleanExtra("key-list-user-eps", false))
            fragment = new AllTypesFragment();
        else if (getIntent().getBooleanExtra("key-list-user-eps-vip", false)) {
            fragment = new EpisodeListFragment();
            fragment.setArguments(getIntent().getExtras());
        } else if (getIntent().getBooleanExtra("key-user-historic-points", false)) {
            fragment = new UserHistoricPointsFragment();
            fragment.setArguments(getIntent().getExtras());
        } else if (getIntent().getBooleanExtra("key-user-ranking", false)) {
            fragment = new UserRankingFragment();
            fragment.setArguments(getIntent().getExtras());
        } else
            fragment = new Fragment();

        // replace swaps out whatever the container holds; commit only schedules the transaction,
        // so the fragment attaches after initViews returns.
        transaction.replace(containerId, fragment).commit();
    }

    // The selected type under the list title
    public final void setToolbarTitle(String subtitle) {
        getSupportActionBar().setSubtitle(subtitle);
    }
}
