package com.cymetia.app.v2.ui.activities;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

/**
 * Player events: buffering indicator, next server of the list or the error panel on a failure,
 * the subtitle mode when the tracks are known, and the subtitle text.
 */
public final class ExoListener implements Player.Listener {
    public final ExoPlayerActivity activity;
    /**
     * Keeps the default subtitle mode to one application per listener.
     */
    public boolean trackModeApplied;

    public ExoListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        activity.bufferProgress.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        if (state == Player.STATE_READY) {
            activity.errorView.setVisibility(View.GONE);
            // Reaching ready hides the error panel and resets retryCount.
            activity.retryCount = 0;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // On redirect responses a failure moves to the next player; with 3 players that is at most
        // 2 switches before the error panel.
        if (activity.playerResponse.isRedirect() && activity.currentIndex + 1 < activity.playerResponse.getPlayers().size()) {
            activity.currentIndex++;
            activity.mediaSource = activity.createMediaSource();
            // true starts the new source from its default position.
            activity.player.setMediaSource(activity.mediaSource, true);
            activity.player.prepare();
            return;
        }
        activity.bufferProgress.setVisibility(View.GONE);
        activity.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        // the default subtitle mode once the stream's tracks are known; later changes are the user's
        if (!trackModeApplied && !tracks.isEmpty()) {
            trackModeApplied = true;
            activity.applyTrackMode(activity.subtitleDefaultMode);
        }
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        StringBuilder text = new StringBuilder();
        for (Cue cue : cueGroup.cues) {
            if (cue.text == null) continue;
            // Cues are joined by line breaks and ones without text are skipped; an empty group
            // passes empty text.
            if (text.length() > 0) text.append('\n');
            text.append(cue.text);
        }
        activity.showSubtitleText(text);
    }
}
