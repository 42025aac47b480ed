package com.cymetia.app.v2.ui.fragments;

import androidx.lifecycle.Observer;

import com.cymetia.app.databinding.ScreenDetailBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.SectionModel;
import com.cymetia.app.v2.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public final class SectionItemsObserver implements Observer {

    public final UserDetailsFragment fragment;
    public final int limit;
    public final SectionModel section;

    public SectionItemsObserver(UserDetailsFragment fragment, int limit, SectionModel section) {
        this.fragment = fragment;
        this.limit = limit;
        this.section = section;
    }

    @Override
    public final void onChanged(Object items) {
        List items2 = (List) items;
        BaseFragment fragment = this.fragment;
        if (items2 != null && !items2.isEmpty()) {
            List subList = items2.subList(0, Math.min(this.limit, items2.size()));
            ArrayList items3 = new ArrayList(subList);
            SectionModel sectionModel = this.section;
            List<PostListModel> items4 = sectionModel.getItems();
            if (items4 != null && items4.size() == items3.size()) {
                int i;
                for (i = 0; i < items4.size(); i++) {
                    if (items4.get(i).getId() != ((PostListModel) items3.get(i)).getId()) {
                        break;
                    }
                }
                // Itens inalterados, nada a atualizar
                if (i >= items4.size()) {
                    return;
                }
            }
            sectionModel.setItems(items3);
            if (((ScreenDetailBinding) fragment.binding).bottomRecyclerView.getAdapter() != null) {
                ((ScreenDetailBinding) fragment.binding).bottomRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
