/*
 * Reacts to play-state reports from both the subscription and the poll. It switches on the status
 * ordinal to keep the session's playing and paused flags in step and to end the session. A pause
 * change reaches the callback only when the flag actually flips, so identical reports arriving
 * each second do not repeat notifications.
 */
package com.cymetia.app.v2.ui.cast;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

public final class PlayStateUpdateListener implements MediaControl.PlayStateListener {
    public final CastMediaSession session;

    public PlayStateUpdateListener(CastMediaSession session) {
        this.session = session;
    }

    @Override
    public void onSuccess(MediaControl.PlayStateStatus status) {
        if (status != null) {
            // casos pelos ordinais de MediaControl.PlayStateStatus
            switch (status.ordinal()) {
                case 2:
                    session.playing = true;
                    if (session.paused) {
                        session.paused = false;
                        session.callback.onPausedChanged(false);
                    }
                    break;
                case 3:
                    if (!session.paused) {
                        session.paused = true;
                        session.callback.onPausedChanged(true);
                    }
                    break;
                // Ordinal 5 ends playback only while a poll is active. Once stopPolling has nulled
                // pollTask, later reports of this state are ignored, so onPlaybackEnded fires
                // once.
                case 5:
                    if (session.pollTask == null) {
                        break;
                    }
                    session.stopPolling();
                    session.unsubscribe();
                    session.paused = false;
                    session.duration = 0L;
                    session.callback.onPlaybackEnded();
                    break;
                case 1:
                    // Ordinal 1 counts as an end only after ordinal 2 has set playing, so this
                    // state seen before playback starts does not end the session.
                    if (session.playing && session.pollTask != null) {
                        session.stopPolling();
                        session.unsubscribe();
                        session.paused = false;
                        session.duration = 0L;
                        session.callback.onPlaybackEnded();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onError(ServiceCommandError error) {}
}
