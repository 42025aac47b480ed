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

    public ExplorerFilterListener(ExplorerFragment explorerFragment, int i) {
        this.action = i;
        this.fragment = explorerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: retry, 1: type filter, 2: year filter, anything else: rating filter
        switch (this.action) {
            case 0:
                ExplorerFragment explorerFragment = this.fragment;
                explorerFragment.page = 1;
                explorerFragment.reload();
                return;
            case 1:
                ExplorerFragment explorerFragment2 = this.fragment;
                ArrayList arrayList = new ArrayList();
                List list = explorerFragment2.typeModels;
                if (list == null || list.isEmpty()) {
                    arrayList.addAll(Arrays.asList(explorerFragment2.getResources().getStringArray(R.array.types)));
                } else {
                    Iterator it = explorerFragment2.typeModels.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ExplorerTypeModel) it.next()).getName());
                    }
                }
                new SelectItemDialog(explorerFragment2.typeIndex, new ExplorerSelectionListener(explorerFragment2, 0), arrayList).show(explorerFragment2.getParentFragmentManager(), "ExplorerFilterFragment");
                return;
            case 2:
                ExplorerFragment explorerFragment3 = this.fragment;
                new SelectItemDialog(explorerFragment3.yearIndex, new ExplorerSelectionListener(explorerFragment3, 2), explorerFragment3.yearOptions).show(explorerFragment3.getParentFragmentManager(), "ExplorerFilterFragment");
                return;
            default:
                ExplorerFragment explorerFragment4 = this.fragment;
                new SelectRatingDialog(explorerFragment4.ratingOptions, new ExplorerSelectionListener(explorerFragment4, 3)).show(explorerFragment4.getParentFragmentManager(), "ExplorerRatingFilterFragment");
                return;
        }
    }
}
