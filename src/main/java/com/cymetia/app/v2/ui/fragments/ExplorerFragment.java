/*
 * Lists explorer results filtered by type, release year and rating, paged from 1. The fields here
 * are the shared state: ExplorerFilterListener opens the dialogs, and ExplorerSelectionListener
 * writes the chosen values back and calls reload. Reload shows an ad, and when it is dismissed the
 * explore request starts with the current fields and page, with its response going to adsCallback.
 * setupViews wires the listeners and does the first load once inflateBinding has built the
 * binding.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.FragmentExplorerBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.HistoryViewModel;
import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;

import java.util.ArrayList;
import java.util.List;
import com.cymetia.app.AfterAdCallback;

public class ExplorerFragment extends HiltInjectedFragment implements ItemClickListener {
    /**
     * Observer for explore responses, created in setupViews before the first reload because the
     * fetch started after the ad observes with it.
     */
    public ResponseDispatcher adsCallback;
    public AdsSettings adsSettings;
    public HistoryViewModel viewModel;
    /**
     * Positions last picked in the type and year dialogs, handed back to the dialogs as the
     * preselected item.
     */
    public int typeIndex;
    public int yearIndex;
    /**
     * Written on each rating selection but, unlike the other two positions, not passed to the
     * rating dialog.
     */
    public int ratingIndex;
    /**
     * Year dialog choices; the selection code treats position 0 as clearing the year filter.
     */
    public ArrayList yearOptions = new ArrayList();
    /**
     * Type models shown in the type dialog; when null or empty, both the dialog and the selection
     * code fall back to the bundled types string array.
     */
    public List typeModels = new ArrayList();
    public ArrayList ratingOptions = new ArrayList();
    /**
     * Page sent with the explore request; every filter change and retry sets it back to 1.
     */
    public int page = 1;
    /**
     * Filter values passed as they are to the explore request, each replaced when its dialog
     * reports a selection.
     */
    public String typeTag = "";
    public String releaseYear = "";
    public String ratingText = "";

    public ExplorerFragment() {
        super(0);
    }

    // Hides the result list and the load-more footer while true.
    public final void setLoading(boolean loading) {
        ((FragmentExplorerBinding) this.binding).rvVideos.setVisibility(loading ? View.GONE : View.VISIBLE);
        ((FragmentExplorerBinding) this.binding).loadMoreItems.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    public final void reload() {
        // Makes the result list and footer visible again, and hideNotFound clears an earlier empty
        // result.
        setLoading(false);
        this.viewManager.hideNotFound();
        // No request is sent here: the code 1 listener's onDismiss shows the loading view and
        // fetches after the ad closes.
        showAd(this.adsSettings, new ExplorerSelectionListener(this, 1));
        ((FragmentExplorerBinding) this.binding).root.getViewTreeObserver().addOnGlobalLayoutListener(new BlurLayoutListener(this, 5));
    }

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(((FragmentExplorerBinding) this.binding).viewLoading, ((FragmentExplorerBinding) this.binding).viewNotFound);
    }

    @Override
    public final void setupViews() {
        this.blurHelper.skipBlurForView((RelativeLayout) ((FragmentExplorerBinding) this.binding).viewNotFound.rootView);
        // The action codes select the branch in ExplorerFilterListener: 0 retry, 1 type, 2 year, 3
        // rating.
        this.viewManager.setRetryOnClickListener(new ExplorerFilterListener(this, 0));
        ((FragmentExplorerBinding) this.binding).textType.setOnClickListener(new ExplorerFilterListener(this, 1));
        ((FragmentExplorerBinding) this.binding).textYear.setOnClickListener(new ExplorerFilterListener(this, 2));
        ((FragmentExplorerBinding) this.binding).textRating.setOnClickListener(new ExplorerFilterListener(this, 3));
        this.adsCallback = new ResponseDispatcher(this, 7);
        // The first load runs as soon as the views are wired, with page 1 and the initial filter
        // values.
        reload();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_explorer, container, false);
        // missingId always holds the id being looked up, so the first lookup that returns null
        // stops the chain and the exception below names that view.
        int missingId = R.id.load_more_items;
        LoadMoreItemsLayout loadMoreItems = ViewBindings.findChildViewById(view, R.id.load_more_items);
        if (loadMoreItems != null) {
            // The layout root must be a ConstraintLayout; it is passed twice to the binding
            // constructor, as the root and as a child slot.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.rv_collection;
            RecyclerView collectionList = ViewBindings.findChildViewById(view, R.id.rv_collection);
            if (collectionList != null) {
                missingId = R.id.rv_videos;
                RecyclerView videosList = ViewBindings.findChildViewById(view, R.id.rv_videos);
                if (videosList != null) {
                    missingId = R.id.scroll_view;
                    NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scroll_view);
                    if (scrollView != null) {
                        missingId = R.id.text_rating;
                        FrameLayout ratingFrame = ViewBindings.findChildViewById(view, R.id.text_rating);
                        if (ratingFrame != null) {
                            missingId = R.id.text_rating_badge;
                            TextView ratingBadgeText = ViewBindings.findChildViewById(view, R.id.text_rating_badge);
                            if (ratingBadgeText != null) {
                                missingId = R.id.text_rating_label;
                                TextView ratingLabelText = ViewBindings.findChildViewById(view, R.id.text_rating_label);
                                if (ratingLabelText != null) {
                                    missingId = R.id.text_type;
                                    TextView typeText = ViewBindings.findChildViewById(view, R.id.text_type);
                                    if (typeText != null) {
                                        missingId = R.id.text_year;
                                        TextView yearText = ViewBindings.findChildViewById(view, R.id.text_year);
                                        if (yearText != null) {
                                            missingId = R.id.tv_collection;
                                            TextView collectionText = ViewBindings.findChildViewById(view, R.id.tv_collection);
                                            if (collectionText != null) {
                                                missingId = R.id.view_container;
                                                LinearLayout containerLayout = ViewBindings.findChildViewById(view, R.id.view_container);
                                                if (containerLayout != null) {
                                                    missingId = R.id.view_filter;
                                                    LinearLayout filterLayout = ViewBindings.findChildViewById(view, R.id.view_filter);
                                                    if (filterLayout != null) {
                                                        missingId = R.id.view_loading;
                                                        View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                                                        if (loadingView != null) {
                                                            com.cymetia.app.TargetHolder loading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                                                            View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                                                            if (notFoundView != null) {
                                                                return new FragmentExplorerBinding(root, loadMoreItems, root, collectionList, videosList, scrollView, ratingFrame, ratingBadgeText, ratingLabelText, typeText, yearText, collectionText, containerLayout, filterLayout, loading, com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView));
                                                            }
                                                            // Reached only when the not-found view is absent;
                                                            // until here missingId still held the loading view's
                                                            // id.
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
        }
        // For example, if only the scroll view is absent, missingId is R.id.scroll_view and its
        // resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public final void onItemClick(Object item, int position) {
        // Opening a clicked post waits on the ad, because the post is handed to the callback
        // passed to showAd.
        showAd(this.adsSettings, new AfterAdCallback(21, this, (PostListModel) item));
    }
}
