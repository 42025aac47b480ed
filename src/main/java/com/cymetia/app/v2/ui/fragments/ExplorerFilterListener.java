/*
 * Routes clicks on the explorer screen's retry button and its three filter chips to the matching
 * action on the shared ExplorerFragment. Each filter opens a selection dialog. The dialog's result
 * comes back through an ExplorerSelectionListener built with that filter's code, which updates the
 * fragment's filter state and reloads.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import com.cymetia.R;
import com.cymetia.app.v2.data.models.ExplorerTypeModel;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;
import com.cymetia.app.v2.ui.dialogs.SelectRatingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ExplorerFilterListener implements View.OnClickListener {
    public final int action;
    public final ExplorerFragment fragment;

    public ExplorerFilterListener(ExplorerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: retry, 1: type filter, 2: year filter, anything else: rating filter
        switch (this.action) {
            case 0:
                // Retry restarts from the first page before reloading with the current filters.
                fragment.page = 1;
                fragment.reload();
                return;
            case 1:
                ExplorerFragment explorerFragment2 = this.fragment;
                ArrayList arrayList = new ArrayList();
                List list = explorerFragment2.typeModels;
                // With no loaded type models, the names come from the bundled types string array,
                // so the dialog still has choices; the selection handling applies the same
                // fallback when mapping the picked position back.
                if (list == null || list.isEmpty()) {
                    arrayList.addAll(Arrays.asList(explorerFragment2.getResources().getStringArray(R.array.types)));
                } else {
                    Iterator it = explorerFragment2.typeModels.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ExplorerTypeModel) it.next()).getName());
                    }
                }
                // The dialog preselects typeIndex, and selection code 0 maps the picked position
                // to a chip label and a type tag.
                new SelectItemDialog(explorerFragment2.typeIndex, new ExplorerSelectionListener(explorerFragment2, 0), arrayList).show(explorerFragment2.getParentFragmentManager(), "ExplorerFilterFragment");
                return;
            case 2:
                new SelectItemDialog(fragment.yearIndex, new ExplorerSelectionListener(fragment, 2), fragment.yearOptions).show(fragment.getParentFragmentManager(), "ExplorerFilterFragment");
                return;
            default:
                // Action 3, and any other value, opens the rating dialog, which gets only the
                // options list and no preselected index.
                new SelectRatingDialog(fragment.ratingOptions, new ExplorerSelectionListener(fragment, 3)).show(fragment.getParentFragmentManager(), "ExplorerRatingFilterFragment");
                return;
        }
    }
}
