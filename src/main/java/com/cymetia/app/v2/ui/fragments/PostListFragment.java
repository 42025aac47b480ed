/*
 * Post list screen with two toolbar buttons for filtering. setupViews reads the query, sets the
 * host activity's title, stores a refresh callback, and adds a filter button and a rating button
 * to the activity toolbar. Each button gets its own PostListClickListener code: 0 for retry, 1 for
 * filter and 2 for the tag button. loadPosts resets the view to loading and defers the rest to a
 * PostListSelectionCallback passed to showAd. Row clicks also go through an ad before the post
 * reaches an AfterAdCallback.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.FragmentPostsBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.PostRatingModel;
import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.ToolbarMenuUtils;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;
import com.cymetia.app.AfterAdCallback;

public class PostListFragment extends HiltInjectedFragment implements ItemClickListener {

    public ExplorerViewModel viewModel;
    public AdsSettings adsSettings;

    public int page = 1;

    public ResponseDispatcher refreshCallback;

    public ImageButton tagButton;
    public ImageButton filterButton;
    public int selectedIndex = 0;

    public List<PostRatingModel> ratings = new ArrayList<>();
    public List<TypeModel> types = new ArrayList<>();

    /**
     * The query and filter strings start empty, so they are not null before setupViews. setupViews
     * then overwrites query with whatever the argument holds, which is null if the key is absent,
     * since no default is given there.
     */
    public String query = "";
    public String ratingText = "";
    public String typeSlug = "";

    public PostListFragment() {
        super(5);
    }

    @Override
    public ViewManager createViewManager() {
        return new ViewManager(((FragmentPostsBinding) binding).viewLoading,
                ((FragmentPostsBinding) binding).viewNotFound);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentPostsBinding.inflate(inflater, parent);
    }

    @Override
    public void setupViews() {
        query = requireArguments().getString("key-list-query");

        viewManager.setRetryOnClickListener(new PostListClickListener(this, 0));

        // Inicializa o header da lista
        ListActivity activity = (ListActivity) requireActivity();
        // The cast requires the host to be a ListActivity; any other host throws
        // ClassCastException here.
        activity.setToolbarTitle("Todos os tipos");

        refreshCallback = new ResponseDispatcher(this, 14);

        // The toolbar is looked up in the activity, not in this fragment's binding, so the buttons
        // are placed in the activity's toolbar.
        MaterialToolbar toolbar = requireActivity().findViewById(R.id.toolbar);

        ToolbarMenuUtils.clearDynamicItems(toolbar);

        // One LayoutParams instance is shared by both buttons, and both are pinned to the end of
        // the toolbar.
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;

        filterButton = (ImageButton) FilterButtonPageListener.inflateFilterButton(getLayoutInflater()).button;
        filterButton.setLayoutParams(params);
        ToolbarMenuUtils.addDynamicItem(toolbar, filterButton);

        filterButton.setOnClickListener(
                new PostListClickListener(this, 1));

        // The tag button is inflated from the same filter-button layout and then given its own
        // icon and content description.
        tagButton = (ImageButton) FilterButtonPageListener.inflateFilterButton(getLayoutInflater()).button;

        tagButton.setImageResource(R.drawable.baseline_label_important_24);
        tagButton.setContentDescription(getString(R.string.rating_filter));

        params.gravity = Gravity.END;
        tagButton.setLayoutParams(params);

        ToolbarMenuUtils.addDynamicItem(toolbar, tagButton);

        tagButton.setOnClickListener(new PostListClickListener(this, 2));

        loadPosts();
    }

    public final void loadPosts() {
        viewManager.showLoading();
        viewManager.hideNotFound();
        showAd(adsSettings, new PostListSelectionCallback(this, 0));
    }

    @Override
    public void onItemClick(Object item, int position) {
        PostListModel postListModel = (PostListModel) item;
        showAd(adsSettings, new AfterAdCallback(28, this, postListModel));
    }
}
