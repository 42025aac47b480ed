/*
 * Keeps a section's items in sync with LiveData emissions, trimmed to a fixed limit. The
 * RecyclerView adapter is refreshed only when the trimmed list differs by size or item ID from
 * what the section already holds.
 */
package com.cymetia.app.v2.ui.fragments;

import androidx.lifecycle.Observer;

import com.cymetia.app.databinding.ScreenDetailBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.SectionModel;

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
    public final void onChanged(Object value) {
        List items = (List) value;
        // Null or empty emissions are ignored, so the section keeps showing its previous items.
        if (items != null && !items.isEmpty()) {
            // Example: with limit 5 and 8 emitted items, positions 0 to 4 are kept; with 3 emitted
            // items all 3 are kept. The copy detaches the result from the source list.
            List subList = items.subList(0, Math.min(this.limit, items.size()));
            ArrayList shownItems = new ArrayList(subList);
            SectionModel sectionModel = this.section;
            List<PostListModel> sectionItems = sectionModel.getItems();
            // IDs are compared position by position only when sizes match; a size difference
            // always leads to an update.
            if (sectionItems != null && sectionItems.size() == shownItems.size()) {
                int i;
                for (i = 0; i < sectionItems.size(); i++) {
                    if (sectionItems.get(i).getId() != ((PostListModel) shownItems.get(i)).getId()) {
                        break;
                    }
                }
                // Itens inalterados, nada a atualizar
                if (i >= sectionItems.size()) {
                    return;
                }
            }
            sectionModel.setItems(shownItems);
            // The adapter may not be attached yet; the items are still stored on the section so
            // they appear once it is.
            if (((ScreenDetailBinding) fragment.binding).rvSections.getAdapter() != null) {
                ((ScreenDetailBinding) fragment.binding).rvSections.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
