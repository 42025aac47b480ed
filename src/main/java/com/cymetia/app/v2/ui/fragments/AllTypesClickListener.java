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
        switch (mode) {
            case 0:
                AllTypesFragment fragment2 = fragment;
                fragment2.viewManager.showLoading();
                fragment2.viewManager.hideNotFound();
                fragment2.loadItems();
                break;
            default:
                AllTypesFragment fragment3 = fragment;
                if (!fragment3.items.isEmpty()) {
                    ArrayList strings = new ArrayList<>();
                    Iterator<TypeModel> it = fragment3.items.iterator();
                    while (it.hasNext()) {
                        strings.add(it.next().getName());
                    }
                    new SelectItemDialog(fragment3.typeIndex, new TypeFilterCallback(fragment3), strings).show(fragment3.getParentFragmentManager(), "ExplorerFilterFragment");
                    break;
                } else {
                    fragment3.showMessage("Aguarde carregar...");
                    break;
                }
        }
    }
}
