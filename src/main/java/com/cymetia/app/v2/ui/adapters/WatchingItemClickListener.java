/*
 * Forwards a click to the listener of a WatchingListAdapter with the model and position captured
 * at construction. Kind 0 reports an item click and any other value reports a delete click, so
 * callers choose the action through the kind they pass.
 */
package com.cymetia.app.v2.ui.adapters;

import com.cymetia.app.v2.data.models.WatchingListModel;

public final class WatchingItemClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final WatchingListAdapter adapter;
    public final WatchingListModel model;
    public final int position;

    public WatchingItemClickListener(WatchingListAdapter watchingListAdapter, WatchingListModel watchingListModel, int position, int kind) {
        this.kind = kind;
        this.adapter = watchingListAdapter;
        this.model = watchingListModel;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        switch(this.kind){
            case 0:
                this.adapter.listener.onItemClick(this.model, this.position);
                break;
            default:
                this.adapter.listener.onDeleteClick(this.model, this.position);
                break;
        }
    }
}
