/*
 * Handles clicks for TypeListFragment, with action choosing the branch. Action 0 opens a
 * SelectItemDialog that lists the names of the fragment's types and marks the current selection.
 * Any other action shows loading, hides not-found and calls loadEpisodes.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;

import java.util.ArrayList;
import java.util.List;

public final class TypeListClickListener implements View.OnClickListener {
    public final int action;
    public final TypeListFragment fragment;

    public TypeListClickListener(TypeListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    TypeListFragment owner = fragment;
                    // With no types the dialog would be empty, so a short message is shown
                    // instead.
                    if (!owner.types.isEmpty()) {
                        ArrayList list = new ArrayList<>();
                        for (TypeModel model : (List<TypeModel>) owner.types) {
                            list.add(model.getName());
                        }
                        // Passes the current selectedPosition and an EpisodeTypeCallback bound to
                        // the fragment, and shows the dialog on the parent fragment manager.
                        new SelectItemDialog(owner.selectedPosition, new EpisodeTypeCallback(owner), list)
                                .show(owner.getParentFragmentManager(), "ExplorerFilterFragment");
                    } else {
                        owner.showMessage("Aguarde carregar...");
                    }
                    return;
                }
            default:
                {
                    TypeListFragment owner = fragment;
                    // The view state is reset before loadEpisodes, so a retry clears any earlier
                    // not-found message.
                    owner.viewManager.showLoading();
                    owner.viewManager.hideNotFound();
                    owner.loadEpisodes();
                    return;
                }
        }
    }
}
