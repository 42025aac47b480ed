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
        postListFragment.viewManager.showLoading();
        ExplorerViewModel explorerViewModel = postListFragment.viewModel;
        String str = postListFragment.searchText;
        String str2 = postListFragment.query;
        String str3 = postListFragment.typeFilter;
        int i = postListFragment.page;
        ApiRepository.fetch(explorerViewModel.repository.api.getPosts(str, str2, str3, i), PostListResponse.class).observe(postListFragment.getViewLifecycleOwner(), postListFragment.refreshCallback);
    }

    @Override
    public void onItemClick(Object obj, int i) {
        switch (actionId) {
            case 1: {
                String str = (String) obj;
                PostListFragment postListFragment = this.fragment;
                ((ListActivity) postListFragment.requireActivity()).setToolbarTitle(((TypeModel) postListFragment.items.get(i)).getName());
                postListFragment.searchText = ((TypeModel) postListFragment.items.get(i)).getSlug();
                postListFragment.selectedIndex = i;
                postListFragment.page = 1;
                postListFragment.viewManager.showLoading();
                postListFragment.loadPosts();
                break;
            }
            default: {
                PostRatingModel postRatingModel = (PostRatingModel) obj;
                PostListFragment postListFragment = this.fragment;
                postListFragment.typeFilter = postRatingModel.getText();
                postListFragment.page = 1;
                postListFragment.viewManager.showLoading();
                postListFragment.loadPosts();
                break;
            }
        }
    }
}
