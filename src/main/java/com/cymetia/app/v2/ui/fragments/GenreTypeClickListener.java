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
                GenreTypeFragment frag = fragment;
                frag.page = 1;
                frag.loadPosts();
                return;
            }
            case 1: {
                // Filter by type dialog
                GenreTypeFragment frag = fragment;
                if (!frag.types.isEmpty()) {
                    ArrayList<String> typeNames = new ArrayList<>();
                    for (TypeModel type : (List<TypeModel>) frag.types) {
                        typeNames.add(type.getName());
                    }
                    new SelectItemDialog(frag.selectedPosition, new GenreTypeFilterCallback(frag, 1), typeNames)
                            .show(frag.getParentFragmentManager(), "ExplorerFilterFragment");
                } else {
                    frag.showError("Aguarde carregar...");
                }
                return;
            }
            default: {
                // Rating filter dialog
                GenreTypeFragment frag = fragment;
                if (!frag.ratings.isEmpty()) {
                    new SelectRatingDialog(frag.ratings,
                            new GenreTypeFilterCallback(frag, 2))
                            .show(frag.getParentFragmentManager(), "ExplorerRatingFilterFragment");
                } else {
                    frag.showError("Aguarde carregar...");
                }
                return;
            }
        }
    }
}
