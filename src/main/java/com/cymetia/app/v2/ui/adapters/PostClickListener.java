/*
 * Forwards a click on a PostListAdapter row to that adapter's clickListener, passing the model and
 * position captured at bind time. Kind 0 reports an item click and any other kind a delete click;
 * PostListAdapter uses 0 for the row and 1 for the remove button.
 */
package com.cymetia.app.v2.ui.adapters;

import android.view.View;

import com.cymetia.app.v2.data.models.PostListModel;

public final class PostClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final PostListAdapter adapter;
    public final PostListModel model;
    public final int position;

    public PostClickListener(PostListAdapter postListAdapter, PostListModel postListModel, int position, int kind) {
        this.kind = kind;
        this.adapter = postListAdapter;
        this.model = postListModel;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch(this.kind){
            case 0:
                this.adapter.clickListener.onItemClick(this.model, this.position);
                break;
            default:
                this.adapter.clickListener.onDeleteClick(this.model, this.position);
                break;
        }
    }
}
