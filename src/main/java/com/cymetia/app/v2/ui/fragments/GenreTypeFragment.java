/*
 * Lists the posts of one genre, or of a search term, with optional type and rating filters shown
 * as toolbar buttons. Its public fields are state shared with GenreTypeClickListener,
 * GenreTypeFilterCallback and the posts observer; page, typeSlug, ratingText and selectedPosition
 * describe the current request. setupViews reads the arguments, builds the toolbar and calls
 * loadPosts. loadPosts shows an ad whose dismissal issues the fetch, and retries and filter
 * changes follow the same path.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.FragmentGenreTypeBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.ToolbarMenuUtils;
import com.cymetia.app.v2.ui.viewmodels.ContentViewModel;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;
import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;
import com.cymetia.app.AfterAdCallback;

public class GenreTypeFragment extends HiltInjectedFragment implements ItemClickListener {
    public ContentViewModel viewModel;
    public ExplorerViewModel searchViewModel;
    public AdsSettings adsSettings;
    /**
     * page counts from 1, and every filter change and retry sets it back to 1.
     */
    public int page = 1;
    public long genreId;
    public int selectedPosition = 0;
    /**
     * Raw lists, read with casts to TypeModel and PostRatingModel. While they are empty, the
     * filter buttons refuse to open their dialogs.
     */
    public List types = new ArrayList<>();
    public List ratings = new ArrayList<>();
    /**
     * Both start empty and are sent as they are in every request until a filter is picked.
     */
    public String typeSlug = "";
    public String ratingText = "";
    /**
     * The default "id" means listing by genreId; setupViews replaces this value from the
     * arguments.
     */
    public String listMode = "id";
    public boolean showFilter;
    public boolean showRating;
    public ResponseDispatcher postsObserver;
    public ImageButton filterButton;
    public ImageButton ratingButton;

    public GenreTypeFragment() {
        super(2);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_genre_type, container, false);
        // id always holds the view about to be looked up, so when a lookup returns null the
        // exception names that view. For example, a missing scroll_view leaves id at
        // R.id.scroll_view.
        int id = R.id.load_more_items;
        LoadMoreItemsLayout loadMoreItems = ViewBindings.findChildViewById(view, R.id.load_more_items);
        if (loadMoreItems != null) {
            id = R.id.rv_videos;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_videos);
            if (recyclerView != null) {
                id = R.id.scroll_view;
                NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scroll_view);
                if (scrollView != null) {
                    id = R.id.view_loading;
                    View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                    if (loadingView != null) {
                        com.cymetia.app.TargetHolder viewLoading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                        id = R.id.view_not_found;
                        View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                        if (notFoundView != null) {
                            com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                            return new FragmentGenreTypeBinding((RelativeLayout) view, loadMoreItems,
                                    recyclerView, scrollView, viewLoading, viewNotFound);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(((FragmentGenreTypeBinding) binding).viewLoading,
                ((FragmentGenreTypeBinding) binding).viewNotFound);
    }

    @Override
    public final void setupViews() {
        showFilter = requireArguments().getBoolean("key-filter-show", false);
        showRating = requireArguments().getBoolean("key-rating-show", false);
        // Missing arguments mean no filter buttons and the genre list mode, and genreId becomes 0
        // through Bundle.getLong.
        listMode = requireArguments().getString("key-list-mode", "id");
        genreId = requireArguments().getLong("key-genre_id");
        viewManager.setRetryOnClickListener(new GenreTypeClickListener(this, 0));
        if (showFilter) {
            ((ListActivity) requireActivity()).setToolbarTitle("Todos os tipos");
        }
        postsObserver = new ResponseDispatcher(this, 9);
        MaterialToolbar toolbar = requireActivity().findViewById(R.id.toolbar);
        // The toolbar belongs to the activity, so earlier dynamic items are cleared before this
        // fragment adds its own buttons.
        ToolbarMenuUtils.clearDynamicItems(toolbar);
        // Both buttons share this one LayoutParams instance, each with END gravity.
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        if (showFilter) {
            filterButton = (ImageButton) FilterButtonPageListener.inflateFilterButton(getLayoutInflater()).button;
            layoutParams.gravity = Gravity.END;
            filterButton.setLayoutParams(layoutParams);
            ToolbarMenuUtils.addDynamicItem(toolbar, filterButton);
            filterButton.setOnClickListener(new GenreTypeClickListener(this, 1));
        }
        if (showRating) {
            ratingButton = (ImageButton) FilterButtonPageListener.inflateFilterButton(getLayoutInflater()).button;
            // The rating button comes from the same helper as the filter button and only swaps its
            // icon and content description.
            ratingButton.setImageResource(R.drawable.baseline_label_important_24);
            ratingButton.setContentDescription(getString(R.string.rating_filter));
            layoutParams.gravity = Gravity.END;
            ratingButton.setLayoutParams(layoutParams);
            ToolbarMenuUtils.addDynamicItem(toolbar, ratingButton);
            ratingButton.setOnClickListener(new GenreTypeClickListener(this, 2));
        }
        // The first load runs last because the fetch in GenreTypeFilterCallback observes with
        // postsObserver, which must already be set.
        loadPosts();
    }

    @Override
    public final void onItemClick(Object item, int position) {
        PostListModel post = (PostListModel)item;
        // Opening a post also goes through an ad first, with the tapped post passed to
        // AfterAdCallback.
        showAd(adsSettings, new AfterAdCallback(22, this, post));
    }

    public final void loadPosts() {
        // The loading view is shown and the not-found view hidden before the ad. The fetch itself
        // runs in GenreTypeFilterCallback.onDismiss with kind 0.
        viewManager.showLoading();
        viewManager.hideNotFound();
        showAd(adsSettings, new GenreTypeFilterCallback(this, 0));
    }
}
