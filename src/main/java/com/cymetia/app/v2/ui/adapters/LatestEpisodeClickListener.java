/*
 * Routes a click on a MultiRowAdapter episode row to that adapter's clickListener, using the kind
 * fixed at construction. Kinds 0 and 1 both report an item click, and every other kind reports an
 * overview click. The model and position are the ones captured when the listener was built, so a
 * rebind must create a new listener for them to change.
 */
package com.cymetia.app.v2.ui.adapters;

import com.cymetia.app.v2.data.models.EpisodeModel;

public final class LatestEpisodeClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final MultiRowAdapter adapter;
    public final EpisodeModel model;
    public final int position;

    public LatestEpisodeClickListener(MultiRowAdapter multiRowAdapter, EpisodeModel episodeModel, int position, int kind) {
        this.kind = kind;
        this.adapter = multiRowAdapter;
        this.model = episodeModel;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        switch(this.kind){
            case 0:
                this.adapter.clickListener.onItemClick(this.model, this.position);
                break;
            case 1:
                this.adapter.clickListener.onItemClick(this.model, this.position);
                break;
            default:
                this.adapter.clickListener.onOverviewClick(this.model, this.position);
                break;
        }
    }
}
