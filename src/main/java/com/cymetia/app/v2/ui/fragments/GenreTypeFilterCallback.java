/*
 * Serves two roles: it is the ad callback that runs a genre post fetch once the ad closes, and it
 * is the item listener for the type picker (kind 1) and the rating picker (any other kind).
 * Picking an item writes the new filter into the shared fields of GenreTypeFragment, resets page
 * to 1 and calls loadPosts. loadPosts shows an ad again with a kind 0 instance of this class,
 * whose onDismiss reads those fields to build the request.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import androidx.lifecycle.LiveData;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.models.PostRatingModel;
import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.PostListResponse;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class GenreTypeFilterCallback implements AdsCallback, ItemClickListener {
    public final int kind;
    public final GenreTypeFragment fragment;

    public GenreTypeFilterCallback(GenreTypeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(View view) {
        fragment.viewManager.showLoading();
        LiveData<PostListResponse> postsData;
        // A listMode of "id", in any case, lists the posts of genreId. Any other value goes to the
        // search endpoint as the term, with the same type, rating and page filters.
        if (fragment.listMode.equalsIgnoreCase("id")) {
            postsData = ApiRepository.fetch(
                    fragment.viewModel.repository.api.posts(fragment.genreId, fragment.typeSlug, fragment.ratingText, fragment.page),
                    PostListResponse.class);
        } else {
            postsData = ApiRepository.fetch(
                    fragment.searchViewModel.repository.api.search(fragment.listMode, fragment.typeSlug, fragment.ratingText, fragment.page),
                    PostListResponse.class);
        }
        // Each call attaches postsObserver to a new LiveData tied to the view lifecycle, so
        // results stop arriving once the view is destroyed.
        postsData.observe(fragment.getViewLifecycleOwner(), fragment.postsObserver);
    }

    @Override
    public void onItemClick(Object item, int position) {
        switch (kind) {
            case 1: {
                // Type filter selected
                String typeName = (String) item;
                ((ListActivity) fragment.requireActivity()).setToolbarTitle(((TypeModel) fragment.types.get(position)).getName());
                // Only typeSlug changes here and ratingText keeps its value, so the type and
                // rating filters combine.
                fragment.typeSlug = ((TypeModel) fragment.types.get(position)).getSlug();
                fragment.selectedPosition = position;
                fragment.page = 1;
                fragment.viewManager.showLoading();
                fragment.loadPosts();
                return;
            }
            default: {
                // Rating filter selected
                PostRatingModel rating = (PostRatingModel) item;
                // typeSlug is kept, so the chosen rating narrows the current type selection.
                fragment.ratingText = rating.getText();
                fragment.page = 1;
                fragment.viewManager.showLoading();
                fragment.loadPosts();
                return;
            }
        }
    }
}
