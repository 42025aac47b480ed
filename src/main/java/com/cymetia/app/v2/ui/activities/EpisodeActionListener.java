package com.cymetia.app.v2.ui.activities;

import com.cymetia.app.v2.data.models.EpisodeModel;

/**
 * Actions of an episode row of the season list.
 */
public interface EpisodeActionListener {
    /**
     * Each action gets the row's episode and its adapter position, which is used to redraw only
     * that row.
     */
    void onItemClick(EpisodeModel episode, int position);

    void onCastClick(EpisodeModel episode, int position);

    void onDownloadClick(EpisodeModel episode, int position);

    void onViewedClick(EpisodeModel episode, int position);

    void onTranslateClick(EpisodeModel episode, int position);
}
