/*
 * Holds the state of one playback on a remote device, shared by the launch, poll, position,
 * duration and play-state listeners. loadMedia asks the player to start the media and hands the
 * answer to MediaLaunchListener. That listener stores the MediaControl, subscribes to play state
 * and starts the one-second poll. The play-state listener later calls stopPolling and unsubscribe
 * when playback ends.
 */
package com.cymetia.app.v2.ui.cast;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.SubtitleInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceSubscription;

public final class CastMediaSession {
    public MediaControl            mediaControl;
    public final Handler                   handler        = new Handler(Looper.getMainLooper());
    /**
     * Non-null only while a poll loop is scheduled; the play-state listener relies on this to
     * ignore end reports once polling has stopped.
     */
    public PollRunnable                    pollTask;      // referência ao runnable ativo, evita posts duplicados
    public final PositionUpdateListener    positionListener  = new PositionUpdateListener(this);
    public final DurationUpdateListener    durationListener  = new DurationUpdateListener(this);
    public final PlayStateUpdateListener   playStateListener = new PlayStateUpdateListener(this);
    /**
     * Zero means not yet known; the poll keeps asking for the duration until a positive value
     * arrives.
     */
    public long                    duration;       // ms
    public boolean                 paused = false;
    public boolean                 playing = false;
    public ServiceSubscription     subscription; // PlayState subscription — cancelável
    public final com.cymetia.app.SharedCallbacks callback;

    public CastMediaSession(com.cymetia.app.SharedCallbacks callback) {
        this.callback = callback;
    }

    public void loadMedia(MediaPlayer mp, String uri, String mime, String title,
                   SubtitleInfo subtitle, long startPosition) {
        // With no player the failure goes to the callback and nothing is sent to the device.
        if (mp == null) { callback.onCastFailed("Sem dispositivo conectado"); return; }

        MediaInfo.Builder builder = new MediaInfo.Builder(uri, mime).setTitle(title);
        if (subtitle != null) builder.setSubtitleInfo(subtitle);

        mp.playMedia(
                builder.build(),
                false,
                new MediaLaunchListener(this, startPosition)
        );
    }

    // -----------------------------------------------------------------------
    // Poll — executado na main thread via handler; para quando a reprodução
    // termina (FINISHED/IDLE).
    // -----------------------------------------------------------------------

    public void stopPolling() {
        if (pollTask != null) {
            handler.removeCallbacks(pollTask);
            pollTask = null;
        }
    }

    public void unsubscribe() {
        if (subscription != null) {
            // Exceptions are ignored and the field is cleared either way, so calling this twice is
            // harmless.
            try { subscription.unsubscribe(); } catch (Exception ignored) {}
            subscription = null;
        }
    }
}
