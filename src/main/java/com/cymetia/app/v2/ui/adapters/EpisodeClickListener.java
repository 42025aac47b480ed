package com.cymetia.app.v2.ui.adapters;

import android.view.View;

import com.cymetia.app.v2.data.models.EpisodeModel;

/**
 * Click listener used by {@link EpisodeListAdapter} for the episode row actions.
 *
 * <ul>
 *   <li>action 0 → {@code onItemClick}</li>
 *   <li>action 1 → {@code onCastClick}</li>
 *   <li>action 2 → {@code onDownloadClick}</li>
 *   <li>action 3 → {@code onViewedClick}</li>
 *   <li>any other action → {@code onTranslateClick}</li>
 * </ul>
 */
public final class EpisodeClickListener implements View.OnClickListener {

    public final int action;
    public final EpisodeListAdapter adapter;
    public final int position;
    public final EpisodeModel model;

    /**
     * The model and position are fixed when the listener is built, so a row bound to another
     * position needs a new listener to report its current position.
     */
    public EpisodeClickListener(EpisodeListAdapter adapter, EpisodeModel model, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read on every click, so a listener replaced later still gets
        // the call. Any action above 3, or below 0, goes to onTranslateClick.
        switch (action) {
            case 0:
                adapter.listener.onItemClick(model, position);
                break;
            case 1:
                adapter.listener.onCastClick(model, position);
                break;
            case 2:
                adapter.listener.onDownloadClick(model, position);
                break;
            case 3:
                adapter.listener.onViewedClick(model, position);
                break;
            default:
                adapter.listener.onTranslateClick(model, position);
                break;
        }
    }
}
