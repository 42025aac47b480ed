/*
 * Handles two kinds of clicks on the all-types screen, chosen by mode. Mode 0 is a retry that
 * reloads the list. Any other mode opens a picker of the loaded type names, and TypeFilterCallback
 * handles the choice.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;

import java.util.ArrayList;
import java.util.Iterator;

public final class AllTypesClickListener implements View.OnClickListener {

    public final int mode;
    public final AllTypesFragment fragment;

    public AllTypesClickListener(AllTypesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 shows loading and hides the not-found view before loadItems, so the loading
        // indicator replaces the not-found view during the reload.
        switch (mode) {
            case 0:
                fragment.viewManager.showLoading();
                fragment.viewManager.hideNotFound();
                fragment.loadItems();
                break;
            default:
                // The picker lists the names of fragment.items in the same order, so a picked
                // position indexes that list. With no items yet, the user only gets a wait
                // message.
                if (!fragment.items.isEmpty()) {
                    ArrayList strings = new ArrayList<>();
                    Iterator<TypeModel> it = fragment.items.iterator();
                    while (it.hasNext()) {
                        strings.add(it.next().getName());
                    }
                    new SelectItemDialog(fragment.typeIndex, new TypeFilterCallback(fragment), strings).show(fragment.getParentFragmentManager(), "ExplorerFilterFragment");
                    break;
                } else {
                    fragment.showMessage("Aguarde carregar...");
                    break;
                }
        }
    }
}
