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
        GenreTypeFragment frag = fragment;
        frag.viewManager.showLoading();
        LiveData<PostListResponse> postsData;
        if (frag.listMode.equalsIgnoreCase("id")) {
            postsData = ApiRepository.fetch(
                    frag.viewModel.repository.api.posts(frag.genreId, frag.typeSlug, frag.searchText, frag.page),
                    PostListResponse.class);
        } else {
            postsData = ApiRepository.fetch(
                    frag.searchViewModel.repository.api.search(frag.listMode, frag.typeSlug, frag.searchText, frag.page),
                    PostListResponse.class);
        }
        postsData.observe(frag.getViewLifecycleOwner(), frag.postsObserver);
    }

    @Override
    public void onItemClick(Object item, int position) {
        switch (kind) {
            case 1: {
                // Type filter selected
                String typeName = (String) item;
                GenreTypeFragment frag = fragment;
                ((ListActivity) frag.requireActivity()).setToolbarTitle(((TypeModel) frag.types.get(position)).getName());
                frag.typeSlug = ((TypeModel) frag.types.get(position)).getSlug();
                frag.selectedPosition = position;
                frag.page = 1;
                frag.viewManager.showLoading();
                frag.loadPosts();
                return;
            }
            default: {
                // Rating filter selected
                PostRatingModel rating = (PostRatingModel) item;
                GenreTypeFragment frag = fragment;
                frag.searchText = rating.getText();
                frag.page = 1;
                frag.viewManager.showLoading();
                frag.loadPosts();
                return;
            }
        }
    }
}
