package com.cymetia.app.v2.ui.activities;

import android.view.View;

import com.cymetia.app.v2.data.enums.ClickType;
import com.cymetia.app.v2.data.models.OptionListModel;

// Cast button of the details screen (id 1): the options dialog in cast mode
public final class CastButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object option;

    public CastButtonClickListener(int kind, Object activity, Object option) {
        this.kind = kind;
        this.activity = activity;
        this.option = option;
    }

    /**
     * activity must be a DetailsActivity and option an OptionListModel, or the casts throw
     * ClassCastException on click; kind is not read here.
     */
    @Override
    public final void onClick(View view) {
        ((DetailsActivity) activity).showOptionsDialog(((OptionListModel) option).getCast(), ClickType.CAST);
    }
}
