package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.R;
import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.data.models.HomeMessageModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.utils.AppUtils;

public final class LatestEpisodesHandler implements ItemClickListener,
        AdsCallback {

    public final int type;
    public final HomeFragment owner;

    public LatestEpisodesHandler(HomeFragment homeFragment, int i) {
        this.type = i;
        this.owner = homeFragment;
    }

    @Override // br.zenvofen.androidutils.v2.ads.utils.AdsCallback
    public void onDismiss(View view) {
        HomeFragment homeFragment = this.owner;
        Bundle bundle = new Bundle();
        bundle.putString("key-list-title", homeFragment.getString(R.string.latest_episodes));
        bundle.putBoolean("key-list-last-eps", true);
        homeFragment.openActivity(bundle, ListActivity.class);
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public void onItemClick(Object obj, int i) {
        switch (this.type) {
            case 0:
                AppUtils.startApplicationUrl(this.owner.requireActivity(), ((HomeMessageModel) obj).getLink());
                break;
            case 1:
                EpisodeModel episodeModel = (EpisodeModel) obj;
                HomeFragment homeFragment = this.owner;
                homeFragment.showAd(homeFragment.adsSettings,
                        new androidx.media3.exoplayer.analytics.c(24, homeFragment, episodeModel));
                break;
            default:
                PostListModel postListModel = (PostListModel) obj;
                HomeFragment homeFragment2 = this.owner;
                if (postListModel.getType().getName().equals("BANNER")) {
                    AppUtils.startApplicationUrl(homeFragment2.requireActivity(), postListModel.getType().getUrl());
                } else {
                    homeFragment2.showAd(homeFragment2.adsSettings,
                            new androidx.media3.exoplayer.analytics.c(25, homeFragment2, postListModel));
                }
                break;
        }
    }

}
