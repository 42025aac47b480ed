/*
 * Shows the ratings of one post, read from the arguments under key-post, in a scrolling list with
 * a load-more control. The constructor passes 7 to HiltInjectedFragment. setupViews reads the
 * post, wires the retry button and creates the RatingsObserver, then calls loadRatings.
 * loadRatings shows loading and calls showAd with a CallbackDispatcher, which decides what happens
 * next. RatingsObserver later reads and resets the shared page counter and the loading dialog.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.databinding.FragmentRatingsBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.activities.CallbackDispatcher;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;
import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

public class RatingsFragment extends HiltInjectedFragment {

    public ExplorerViewModel ratingsViewModel;
    public AdsSettings adsSettings;
    public RatingsObserver ratingsObserver;
    public PostListModel post;
    public ProgressDialog loadingDialog;
    /**
     * Current ratings page; starts at 1, and RatingsObserver sets it back to 1 before reloading
     * after a successful action.
     */
    public int page = 1;

    public RatingsFragment() {
        super(7);
    }

    public final void loadRatings() {
        // Loading is shown and the not-found view hidden before showAd, so progress is visible
        // while the ad step runs.
        viewManager.showLoading();
        viewManager.hideNotFound();
        // Action 2 of CallbackDispatcher bound to this fragment is handed to showAd as its
        // continuation.
        final var callback = new CallbackDispatcher(this, 2);
        showAd(adsSettings, callback);
    }

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(((FragmentRatingsBinding) binding).viewLoading, ((FragmentRatingsBinding) binding).viewNotFound);
    }

    @Override
    public final void setupViews() {
        // getSerializable returns null when key-post is absent, so post can be null here.
        post = (PostListModel) requireArguments().getSerializable("key-post");
        viewManager.setRetryOnClickListener(new FragmentClickListener(this, 18));
        // Created before the first load so the observer exists by the time any response needs it.
        ratingsObserver = new RatingsObserver(this, 0);
        loadRatings();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_ratings, group, false);
        // missingId follows each lookup so the exception names the first required child that is
        // absent.
        int missingId = R.id.load_more_items;
        LoadMoreItemsLayout loadMoreItems = ViewBindings.findChildViewById(view, R.id.load_more_items);
        if (loadMoreItems != null) {
            missingId = R.id.rv_comments;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_comments);
            if (recyclerView != null) {
                missingId = R.id.scroll_view;
                NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scroll_view);
                if (scrollView != null) {
                    missingId = R.id.view_loading;
                    View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                    if (loadingView != null) {
                        com.cymetia.app.TargetHolder loading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                        missingId = R.id.view_not_found;
                        View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                        if (notFoundView != null) {
                            com.cymetia.app.databinding.LayoutNotFoundBinding notFound = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                            return new FragmentRatingsBinding((RelativeLayout) view, loadMoreItems, recyclerView,
                                    scrollView, loading, notFound);
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the resource name makes the error point
        // to the exact view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
