/*
 * Routes taps on historic post rows through an ad first. A row tap and a delete tap both call
 * showAd with the fragment's adsSettings. The chosen action runs in PostDismissCallback once the
 * ad is dismissed: mode 0 opens the post and mode 1 deletes it.
 */
package com.cymetia.app.v2.ui.fragments;

import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class PostClickListener implements ItemClickListener {
    public final HistoricFragment owner;

    public PostClickListener(HistoricFragment owner) {
        this.owner = owner;
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public final void onDeleteClick(Object item, int position) {
        PostListModel postListModel = (PostListModel) item;
        owner.showAd(owner.adsSettings, new PostDismissCallback(this, postListModel, 1));
    }

    @Override // com.cymetia.app.v2.ui.tools.ItemClickListener
    public final void onItemClick(Object item, int position) {
        PostListModel postListModel = (PostListModel) item;
        owner.showAd(owner.adsSettings, new PostDismissCallback(this, postListModel, 0));
    }
}
