/*
 * Handles the retry and toolbar clicks of GenreTypeFragment, with the action chosen by kind. Kind
 * 0 reloads from the first page, kind 1 opens the type picker, and any other kind opens the rating
 * picker. The type picker reports back through a GenreTypeFilterCallback with kind 1 and the
 * rating picker through one with kind 2; that callback updates the fragment's filter fields and
 * reloads.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;
import com.cymetia.app.v2.ui.dialogs.SelectRatingDialog;

import java.util.ArrayList;
import java.util.List;

public final class GenreTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final GenreTypeFragment fragment;

    public GenreTypeClickListener(GenreTypeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // A retry always starts again from page 1, dropping any later page the user had
                // reached.
                fragment.page = 1;
                fragment.loadPosts();
                return;
            }
            case 1: {
                // Filter by type dialog
                if (!fragment.types.isEmpty()) {
                    // The dialog shows names only. The callback maps the chosen position back into
                    // fragment.types, so both lists must keep the same order.
                    ArrayList<String> typeNames = new ArrayList<>();
                    for (TypeModel type : (List<TypeModel>) fragment.types) {
                        typeNames.add(type.getName());
                    }
                    new SelectItemDialog(fragment.selectedPosition, new GenreTypeFilterCallback(fragment, 1), typeNames)
                            .show(fragment.getParentFragmentManager(), "ExplorerFilterFragment");
                } else {
                    // While there are no types yet, the click shows a message instead of opening
                    // an empty dialog.
                    fragment.showError("Aguarde carregar...");
                }
                return;
            }
            default: {
                // Rating filter dialog
                if (!fragment.ratings.isEmpty()) {
                    new SelectRatingDialog(fragment.ratings,
                            new GenreTypeFilterCallback(fragment, 2))
                            .show(fragment.getParentFragmentManager(), "ExplorerRatingFilterFragment");
                } else {
                    // The rating picker uses the same guard: an empty ratings list gives a message
                    // and no dialog.
                    fragment.showError("Aguarde carregar...");
                }
                return;
            }
        }
    }
}
