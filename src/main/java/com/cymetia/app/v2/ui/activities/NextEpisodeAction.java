package com.cymetia.app.v2.ui.activities;

/**
 * End of the credits segment: goes on to the next episode.
 */
public final class NextEpisodeAction implements Runnable {
    public final ExoPlayerActivity activity;
    public final int id;

    public NextEpisodeAction(ExoPlayerActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void run() {
        // Goes through the same click handler as a tap on the next button, so auto-advance and a
        // manual tap take one path.
        new ExoClickListener(activity, 6).onClick(activity.nextButton);
    }
}
