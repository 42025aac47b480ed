/*
 * Toggles one episode row between expanded and collapsed on click: it rotates the arrow with the
 * adapter's static rotateArrow, animates the row's expand layout open or shut, and records the new
 * state on the adapter's item.
 */
package com.cymetia.app.v2.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.cymetia.app.databinding.RowEpisodes2Binding;
import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.ui.tools.ViewAnimation;

/** Expands or collapses the sub items of an {@link EpisodeListAdapter} row and rotates its arrow. */
public final class EpisodeExpandListener implements View.OnClickListener {

    public final RowEpisodes2Binding binding;
    public final EpisodeListAdapter adapter;
    public final EpisodeModel model;
    public final int position;

    public EpisodeExpandListener(EpisodeListAdapter adapter, int position, EpisodeModel model, RowEpisodes2Binding binding) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // The new state is read from the captured model but written to whatever item now sits at
        // position in adapter.items; when those are the same object, the next click flips it back.
        EpisodeModel adapterModel = (EpisodeModel) this.adapter.items.get(this.position);
        boolean expanded = !model.isExpanded();
        LinearLayout expandLayout = binding.llExpand;
        EpisodeListAdapter.rotateArrow(v, expanded, true);
        if (expanded) {
            ViewAnimation.expand(expandLayout);
        } else {
            ViewAnimation.collapse(expandLayout);
        }
        adapterModel.setExpanded(expanded);
    }
}
