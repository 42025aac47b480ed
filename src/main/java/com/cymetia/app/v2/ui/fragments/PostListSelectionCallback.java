/*
 * Receives picks from the type and rating dialogs opened by PostListClickListener: actionId 1
 * means types, any other value means ratings. A pick stores the new filter on the fragment, resets
 * page to 1, shows the loading view and calls loadPosts. On dismiss it requests posts with the
 * fragment's current type slug, query, rating text and page. The reply goes to the fragment's
 * refreshCallback.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.models.PostRatingModel;
import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.PostListResponse;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;

// 1: tipo escolhido no filtro; outros: avaliacao escolhida no filtro.
public final class PostListSelectionCallback implements AdsCallback, ItemClickListener {
    public final int actionId;
    public final PostListFragment fragment;

    public PostListSelectionCallback(PostListFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(View view) {
        PostListFragment postListFragment = this.fragment;
        // Loading is shown before the request so the view is busy while the reply is pending.
        postListFragment.viewManager.showLoading();
        ExplorerViewModel explorerViewModel = postListFragment.viewModel;
        String typeSlug = postListFragment.typeSlug;
        String query = postListFragment.query;
        String ratingText = postListFragment.ratingText;
        int page = postListFragment.page;
        // Observation is tied to the fragment's view lifecycle owner, not to the fragment itself.
        ApiRepository.fetch(explorerViewModel.repository.api.getPosts(typeSlug, query, ratingText, page), PostListResponse.class).observe(postListFragment.getViewLifecycleOwner(), postListFragment.refreshCallback);
    }

    @Override
    public void onItemClick(Object item, int position) {
        switch (actionId) {
            case 1: {
                String typeName = (String) item;
                // The host activity must be a ListActivity for the toolbar cast. position indexes
                // types because the dialog's names were built from that list in order.
                PostListFragment postListFragment = this.fragment;
                ((ListActivity) postListFragment.requireActivity()).setToolbarTitle(((TypeModel) postListFragment.types.get(position)).getName());
                postListFragment.typeSlug = ((TypeModel) postListFragment.types.get(position)).getSlug();
                // Stored so the next type dialog opens with this entry preselected.
                postListFragment.selectedIndex = position;
                postListFragment.page = 1;
                postListFragment.viewManager.showLoading();
                postListFragment.loadPosts();
                break;
            }
            default: {
                PostRatingModel postRatingModel = (PostRatingModel) item;
                PostListFragment postListFragment = this.fragment;
                // Only the rating's text is kept. It is the same field that onDismiss passes to
                // getPosts as the rating filter.
                postListFragment.ratingText = postRatingModel.getText();
                postListFragment.page = 1;
                postListFragment.viewManager.showLoading();
                postListFragment.loadPosts();
                break;
            }
        }
    }
}
