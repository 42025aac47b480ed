package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.databinding.FragmentPostsBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.PostListResponse;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.adapters.PostListAdapter;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.ToolbarMenuUtils;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.cymetia.app.v2.ui.viewmodels.OrderViewModel;
import com.cymetia.app.v2.ui.widgets.PageChangeListener;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;
import com.cymetia.app.AfterAdCallback;

// The posts of a list named by its mode ("ver mais" of a section), with type filter and the user's saved order
public class ListPageFragment extends HiltInjectedFragment implements ItemClickListener, PageChangeListener {
    public HistoricPointsViewModel postViewModel;
    public OrderViewModel updateViewModel;
    public AdsSettings adsSettings;
    public String mode;
    public String slug = "";
    public String dragMode = "move";
    public int page = 1;
    /**
     * Items per page for showPage. It must be at least 1, because the page count divides by it.
     */
    public int pageSize = 1;
    public int typeIndex;
    /**
     * Last orderVersion seen. onResume reloads when the view model's value has moved on.
     */
    public int orderVersion;
    // true while the whole list is held in allItems (saved order) and paged here
    public boolean loaded;
    public List types = new ArrayList();
    public List allItems = new ArrayList();
    public List pendingItems = new ArrayList();
    public ImageButton filterButton;
    public ImageButton reorderButton;

    public ListPageFragment() {
        super(11);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPostsBinding.inflate(inflater, container);
    }

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(((FragmentPostsBinding) binding).viewLoading, ((FragmentPostsBinding) binding).viewNotFound);
    }

    @Override
    public final void setupViews() {
        mode = requireArguments().getString("key-list-mode", "");
        // Read before the first load, so the first onResume does not load a second time.
        orderVersion = updateViewModel.orderVersion;
        viewManager.setRetryOnClickListener(v -> loadPosts());
        ((FragmentPostsBinding) binding).loadMoreItems.setOnClickListener(this);
        MaterialToolbar toolbar = requireActivity().findViewById(R.id.toolbar);
        ToolbarMenuUtils.clearDynamicItems(toolbar);
        filterButton = addToolbarButton(toolbar);
        filterButton.setOnClickListener(v -> showTypes());
        reorderButton = addToolbarButton(toolbar);
        reorderButton.setImageResource(R.drawable.baseline_reorder_24);
        reorderButton.setContentDescription(getString(R.string.reorder));
        reorderButton.setVisibility(View.GONE);
        reorderButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("key-list-reorder", true);
            bundle.putString("key-list-title", getString(R.string.reorder));
            bundle.putString("key-list-mode", mode);
            bundle.putString("key-list-drag-mode", dragMode);
            openActivity(bundle, ListActivity.class);
        });
        loadPosts();
    }

    private ImageButton addToolbarButton(MaterialToolbar toolbar) {
        // Only the inflated button is kept, and the holder around it is dropped.
        ImageButton button = (ImageButton) FilterButtonPageListener.inflateFilterButton(getLayoutInflater()).button;
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Gravity.END);
        button.setLayoutParams(params);
        ToolbarMenuUtils.addDynamicItem(toolbar, button);
        return button;
    }

    private void showTypes() {
        // Until types load, a message is shown instead of an empty dialog.
        if (types.isEmpty()) {
            showMessage("Aguarde carregar...");
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (TypeModel type : (List<TypeModel>) types) {
            names.add(type.getName());
        }
        new SelectItemDialog(typeIndex, (item, position) -> {
            TypeModel type = (TypeModel) types.get(position);
            ((ListActivity) requireActivity()).setToolbarTitle(position == 0 ? "" : type.getName());
            slug = type.getSlug();
            typeIndex = position;
            // A new type changes the result set, so paging restarts at 1.
            page = 1;
            loadPosts();
        }, names).show(getParentFragmentManager(), "ExplorerFilterFragment");
    }

    public final void loadPosts() {
        viewManager.showLoading();
        viewManager.hideNotFound();
        // The request starts only once the ad is dismissed, and it uses no rating filter.
        showAd(adsSettings, v -> ApiRepository.fetch(postViewModel.repository.api.search(mode, slug, "", page), PostListResponse.class)
                .observe(getViewLifecycleOwner(), new PostListObserver(this, 0)));
    }

    // One page of the list held in allItems
    public final void showPage(int page) {
        this.page = page;
        // The start is clamped to the list size, so a page past the end shows nothing, and a page
        // below 1 gives a negative start that subList rejects. Example: 45 items, pageSize 20,
        // page 3 gives from 40 and items 40-44. The page count is (45 + 19) / 20 = 3.
        int from = Math.min((page - 1) * pageSize, allItems.size());
        List items = allItems.subList(from, Math.min(from + pageSize, allItems.size()));
        ((FragmentPostsBinding) binding).rvVideos.setAdapter(new PostListAdapter(items, false, this));
        ((FragmentPostsBinding) binding).scrollView.scrollTo(0, 0);
        ((FragmentPostsBinding) binding).loadMoreItems.setPagination(page, (allItems.size() + pageSize - 1) / pageSize);
    }

    @Override
    public final void onPreviousPage(int page) {
        onNextPage(page);
    }

    @Override
    public final void onNextPage(int page) {
        // With the whole list in memory, paging stays local. Otherwise the page is fetched.
        if (loaded) {
            showPage(page);
        } else {
            this.page = page;
            loadPosts();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads from page 1 only when the order changed while this screen was away.
        if (orderVersion != updateViewModel.orderVersion) {
            orderVersion = updateViewModel.orderVersion;
            page = 1;
            loadPosts();
        }
    }

    @Override
    public final void onItemClick(Object item, int position) {
        // The post opens only after the ad.
        showAd(adsSettings, new AfterAdCallback(27, this, (PostListModel) item));
    }
}
