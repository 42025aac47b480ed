package com.cymetia.app.v2.ui.fragments;

import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class PostClickListener implements ItemClickListener {
    public final HistoricFragment owner;

    public PostClickListener(HistoricFragment historicFragment) {
        this.owner = historicFragment;
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public final void onDeleteClick(Object obj, int i) {
        PostListModel postListModel = (PostListModel) obj;
        HistoricFragment historicFragment = this.owner;
        historicFragment.showAd(historicFragment.adsSettings, new PostDismissCallback(this, postListModel, 1));
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public final void onItemClick(Object obj, int i) {
        PostListModel postListModel = (PostListModel) obj;
        HistoricFragment historicFragment = this.owner;
        historicFragment.showAd(historicFragment.adsSettings, new PostDismissCallback(this, postListModel, 0));
    }
}
