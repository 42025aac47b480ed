package com.cymetia.app.v2.ui.activities;

import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.R;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.EpisodeResponse;
import com.cymetia.app.v2.data.responses.PostListResponse;
import com.cymetia.app.v2.data.responses.RatingResponse;
import com.cymetia.app.v2.data.responses.UserHistoricPointsResponse;
import com.cymetia.app.v2.ui.fragments.EpisodeListFragment;
import com.cymetia.app.v2.ui.fragments.PostListModeFragment;
import com.cymetia.app.v2.ui.fragments.RatingsFragment;
import com.cymetia.app.v2.ui.fragments.ReorderFragment;
import com.cymetia.app.v2.ui.fragments.UserHistoricPointsFragment;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel;

public final class CallbackDispatcher implements ItemClickListener, AdsCallback {
    // The object the callback acts on; its type depends on kind
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(View view) {
        switch (this.kind) {
            case 2: {
                RatingsFragment fragment = (RatingsFragment) this.target;
                fragment.viewManager.showLoading();
                ExplorerViewModel viewModel = fragment.ratingsViewModel;
                long id = fragment.post.getId();
                int page = fragment.page;
                ApiRepository.fetch(viewModel.repository.api.getRatings(id, page), RatingResponse.class)
                        .observe(fragment.getViewLifecycleOwner(), fragment.ratingsObserver);
                return;
            }
            case 4: {
                UserHistoricPointsFragment fragment = (UserHistoricPointsFragment) this.target;
                HistoricPointsViewModel viewModel = fragment.historicViewModel;
                int page = fragment.page;
                ApiRepository.fetch(viewModel.repository.api.getHistoricPoints(page),
                                UserHistoricPointsResponse.class)
                        .observe(fragment, fragment.loadMoreListener);
                return;
            }
            case 5: {
                EpisodeListFragment fragment = (EpisodeListFragment) this.target;
                RepositoryViewModel viewModel = fragment.viewModel;
                long vipId = fragment.vipId;
                int page = fragment.page;
                ApiRepository.fetch(viewModel.repository.api.getEpisodes(vipId, page),
                                EpisodeResponse.class)
                        .observe(fragment, new ResponseDispatcher(fragment, 19));
                return;
            }
            default: {
                PostListModeFragment fragment = (PostListModeFragment) this.target;
                fragment.viewManager.showLoading();
                RepositoryViewModel viewModel = fragment.viewModel;
                long vipId = fragment.vipId;
                String mode = fragment.mode;
                int page = fragment.page;
                ApiRepository.fetch(viewModel.repository.api.getPostsByMode(vipId, mode, page),
                                PostListResponse.class)
                        .observe(fragment.getViewLifecycleOwner(), fragment.refreshCallback);
                return;
            }
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        switch (this.kind) {
            case 0: {
                EpisodeModel episode = (EpisodeModel) item;
                UserDetailsActivity activity = (UserDetailsActivity) this.target;
                activity.showAd(activity.adsSettings,
                        new androidx.media3.exoplayer.analytics.c(15, activity, episode));
                return;
            }
            default: {
                String dragMode = (String) item;
                ReorderFragment fragment = (ReorderFragment) this.target;
                fragment.isSwapMode = position == 1;
                fragment.preferences.edit().putString("reorder_drag_mode", fragment.isSwapMode ? "swap" : "move")
                        .apply();
                fragment.showMessage(fragment.getString(R.string.drag_mode_selected, dragMode));
                return;
            }
        }
    }
}
