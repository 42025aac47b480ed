package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;

import java.util.ArrayList;
import java.util.Iterator;

public final class TypeFilterClickListener implements View.OnClickListener {
    public final int action;
    public final SearchRequestsFragment fragment;

    public TypeFilterClickListener(SearchRequestsFragment searchRequestsFragment, int i) {
        this.action = i;
        this.fragment = searchRequestsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: type filter, anything else: retry
        switch (this.action) {
            case 0:
                SearchRequestsFragment searchRequestsFragment = this.fragment;
                if (!searchRequestsFragment.types.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = searchRequestsFragment.types.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((TypeModel) it.next()).getName());
                    }
                    new SelectItemDialog(searchRequestsFragment.selectedPosition, new SearchTypeSelectListener(searchRequestsFragment), arrayList).show(searchRequestsFragment.getParentFragmentManager(), "ExplorerFilterFragment");
                    return;
                }
                searchRequestsFragment.showMessage("Aguarde carregar...");
                return;
            default:
                SearchRequestsFragment searchRequestsFragment2 = this.fragment;
                searchRequestsFragment2.page = 1;
                searchRequestsFragment2.loadRequests();
                return;
        }
    }
}
