package com.cymetia.app.v2.ui.tools;

import com.cymetia.app.v2.data.models.SectionModel;

public interface ItemClickListener {
    void onItemClick(Object item, int position);

    /**
     * These defaults do nothing, so implementers override only the clicks they handle.
     */
    default void onDeleteClick(Object item, int position) {
    }

    default void onOverviewClick(Object item, int position) {
    }

    default void onViewMoreClick(SectionModel section) {
    }
}
