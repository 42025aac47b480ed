/*
 * Handles SearchRequestsFragment's type filter and retry buttons: code 0 opens a type dialog built
 * from the fragment's loaded types, and any other code reloads from page 1.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;

import java.util.ArrayList;
import java.util.Iterator;

public final class TypeFilterClickListener implements View.OnClickListener {
    public final int action;
    public final SearchRequestsFragment fragment;

    public TypeFilterClickListener(SearchRequestsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: type filter, anything else: retry
        switch (this.action) {
            case 0:
                // The dialog needs the types list, so while it is empty a wait-for-loading message
                // is shown instead.
                if (!fragment.types.isEmpty()) {
                    ArrayList typeNames = new ArrayList();
                    Iterator it = fragment.types.iterator();
                    while (it.hasNext()) {
                        typeNames.add(((TypeModel) it.next()).getName());
                    }
                    // Preselects selectedPosition, and the chosen type is delivered to
                    // SearchTypeSelectListener.
                    new SelectItemDialog(fragment.selectedPosition, new SearchTypeSelectListener(fragment), typeNames).show(fragment.getParentFragmentManager(), "ExplorerFilterFragment");
                    return;
                }
                fragment.showMessage("Aguarde carregar...");
                return;
            default:
                // Retry starts again at page 1.
                fragment.page = 1;
                fragment.loadRequests();
                return;
        }
    }
}
