package com.cymetia.app.v2.ui.activities;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.databinding.ActivityEpisodesBinding;
import com.cymetia.app.v2.data.enums.ClickType;
import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.data.models.OptionItemModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.SeasonModel;
import com.cymetia.app.v2.data.models.WatchingListModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.EpisodeResponse;
import com.cymetia.app.v2.ui.adapters.EpisodeListAdapter;
import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.cast.ProxyService;
import com.cymetia.app.v2.ui.dialogs.PlayerOptionsDialog;
import com.cymetia.app.v2.ui.tools.KlPreferences;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.AppUtils;
import com.cymetia.app.v2.ui.utils.PostUtils;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;
import com.cymetia.app.v2.ui.viewmodels.WatchingListViewModel;
import com.cymetia.app.v2.ui.widgets.LoadMoreItemsLayout;
import com.cymetia.app.v2.ui.widgets.PageChangeListener;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

/**
 * Episodes of one season of a series (extras key-post, key-season): play, cast, download, mark as seen.
 */
public class EpisodesActivity extends CastBaseActivity implements EpisodeActionListener, PageChangeListener {
    /**
     * Must be set before initViews runs, since loadEpisodes and showOptionsDialog use them.
     */
    public ExplorerViewModel viewModel;
    public WatchingListViewModel watchingViewModel;
    public AdsSettings adsSettings;
    public PostListModel post;
    public SeasonModel season;
    public EpisodeListAdapter adapter;
    public LoadMoreItemsLayout loadMoreItems;
    /**
     * Page requested from the API, starting at 1; replaced by the page the pager reports.
     */
    public int page = 1;

    public EpisodesActivity() {
        super(1);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Each required child is looked up in turn; missingId holds the one being checked, so the
        // exception names the first absent view.
        View view = getLayoutInflater().inflate(R.layout.activity_episodes, null, false);
        int missingId = R.id.text_title;
        TextView titleText = ViewBindings.findChildViewById(view, R.id.text_title);
        if (titleText != null) {
            missingId = R.id.rv_episodes;
            RecyclerView episodesList = ViewBindings.findChildViewById(view, R.id.rv_episodes);
            if (episodesList != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    missingId = R.id.view_loading;
                    View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                    if (loadingView != null) {
                        com.cymetia.app.TargetHolder loading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                        missingId = R.id.view_not_found;
                        View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                        if (notFoundView != null) {
                            return new ActivityEpisodesBinding((CoordinatorLayout) view, titleText, episodesList, toolbar, loading,
                                    com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView));
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required views is absent, e.g. a layout without
        // rv_episodes fails naming that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initViews() {
        ActivityBase.applyWindowInsets(((ActivityEpisodesBinding) binding).rootView, 3);
        setupToolbar(((ActivityEpisodesBinding) binding).toolbar, true);
        // Both extras are required; if one is missing the getName calls below throw
        // NullPointerException.
        post = (PostListModel) getIntent().getSerializableExtra("key-post");
        season = (SeasonModel) getIntent().getSerializableExtra("key-season");
        setTitle(post.getName());
        ((ActivityEpisodesBinding) binding).textTitle.setText(season.getName());
        adapter = new EpisodeListAdapter(this);
        adapter.preferences = new KlPreferences(this);
        ((ActivityEpisodesBinding) binding).rvEpisodes.setAdapter(adapter);
        loadMoreItems = findViewById(R.id.load_more_items);
        loadMoreItems.setOnClickListener(this);
        // Retry reloads the current page.
        viewManager.setRetryOnClickListener(v -> loadEpisodes());
        loadEpisodes();
    }

    @Override
    public final ViewManager getViewManager() {
        return new ViewManager(((ActivityEpisodesBinding) binding).viewLoading, ((ActivityEpisodesBinding) binding).viewNotFound);
    }

    public final void loadEpisodes() {
        viewManager.showLoading();
        viewManager.hideNotFound();
        // page is read at call time, so the pager callbacks assign it before calling this.
        ApiRepository.fetch(viewModel.repository.api.getEpisodes(season.getId(), page), EpisodeResponse.class)
                .observe(this, this::bindEpisodes);
    }

    public final void bindEpisodes(EpisodeResponse response) {
        if (response.isSuccess()) {
            // Each page replaces the list rather than appending to it, hence the scroll back to
            // the top.
            adapter.setItems(response.getEpisodes());
            ((ActivityEpisodesBinding) binding).rvEpisodes.scrollToPosition(0);
            ((ActivityEpisodesBinding) binding).rvEpisodes.setVisibility(View.VISIBLE);
            loadMoreItems.setVisibility(View.VISIBLE);
            loadMoreItems.setPagination(response.getPagination().getPage(), response.getPagination().getTotalPages());
            viewManager.hideNotFound();
        } else {
            ((ActivityEpisodesBinding) binding).rvEpisodes.setVisibility(View.GONE);
            loadMoreItems.setVisibility(View.GONE);
            // On failure the list and pager are hidden and the not-found view receives the
            // response.
            viewManager.showNotFound(response);
        }
        // Runs on both paths, so loading never stays visible after a response.
        viewManager.hideLoading();
    }

    @Override
    public final void onPreviousPage(int page) {
        this.page = page;
        loadEpisodes();
    }

    @Override
    public final void onNextPage(int page) {
        this.page = page;
        loadEpisodes();
    }

    // The cast button of the episode being cast is highlighted
    @Override
    public final void loadContent() {
        // -1 clears the mark only once casting has stopped; the whole list is redrawn since the
        // marked row's position is not kept.
        if (!ProxyService.isCasting()) {
            adapter.selectedId = -1L;
        }
        adapter.notifyDataSetChanged();
    }

    public final void showOptionsDialog(EpisodeModel episode, ClickType clickType) {
        // Pressing cast on the episode already being cast opens the controls instead of a new
        // dialog.
        if (clickType == ClickType.CAST && ProxyService.isCasting() && adapter.selectedId == episode.getId()) {
            showControlsSheet();
            return;
        }
        ArrayList<OptionItemModel> options = new ArrayList<>();
        // One option, labelled by click type, whose value is the enum name.
        options.add(new OptionItemModel(clickType == ClickType.DOWNLOAD ? "Baixar" : clickType == ClickType.CAST ? "Transmitir" : "Assistir",
                clickType.name(), true, 0));
        PlayerOptionsDialog dialog = PlayerOptionsDialog.newInstance(options, post.getType().getName(), episode.getId(), true, clickType);
        dialog.selectListener = new ServerChoiceListener(14, this, dialog, false);
        dialog.show(getSupportFragmentManager(), "OptionsDialogFragment");
        // The row is marked as soon as the dialog opens, before any server is chosen.
        if (clickType == ClickType.CAST) {
            adapter.selectedId = episode.getId();
        }
        // Every dialog, download included, records the post as current and adds the episode to the
        // watching list.
        episode.setPost(post);
        PostUtils.getInstance(this).setCurrent(post);
        watchingViewModel.insert(WatchingListModel.toEpisode(episode));
    }

    @Override
    public final void onItemClick(EpisodeModel episode, int position) {
        showOptionsDialog(episode, ClickType.PLAY);
    }

    @Override
    public final void onCastClick(EpisodeModel episode, int position) {
        showOptionsDialog(episode, ClickType.CAST);
    }

    @Override
    public final void onDownloadClick(EpisodeModel episode, int position) {
        showOptionsDialog(episode, ClickType.DOWNLOAD);
    }

    @Override
    public final void onViewedClick(EpisodeModel episode, int position) {
        // Toggles the flag on the model and redraws only that row.
        episode.setWatched(!episode.isWatched());
        adapter.notifyItemChanged(position);
    }

    // Overview translated to Portuguese in the browser
    @Override
    public final void onTranslateClick(EpisodeModel episode, int position) {
        // Uri.encode escapes the overview so spaces and '&' stay inside the text parameter.
        AppUtils.startApplicationUrl(this, "https://translate.google.com/?sl=auto&tl=pt&text=" + Uri.encode(episode.getOverview()));
        episode.setTranslated(true);
        adapter.notifyItemChanged(position);
    }
}
