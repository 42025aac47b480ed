/*
 * Forwards a click on a rating row to the clickListener of the MultiRowAdapter that built it,
 * passing the model and position captured at creation. Kind 0 reports an item click and any other
 * value a delete click, so the kind chosen at bind time decides which action a view triggers.
 */
package com.cymetia.app.v2.ui.adapters;

import com.cymetia.app.v2.data.models.RatingListModel;

public final class RatingClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final MultiRowAdapter adapter;
    public final RatingListModel model;
    public final int position;

    public RatingClickListener(MultiRowAdapter multiRowAdapter, RatingListModel ratingListModel, int position, int kind) {
        this.kind = kind;
        this.adapter = multiRowAdapter;
        this.model = ratingListModel;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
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
