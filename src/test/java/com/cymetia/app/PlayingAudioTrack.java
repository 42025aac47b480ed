package com.cymetia.app;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * An AudioTrack that plays as a phone's does: what is written is played at the track's sample rate while the clock
 * goes on (Robolectric's own counts it played the moment it is written, so a player's position jumps to the end).
 * Set for every test and the start in robolectric.properties.
 */
@Implements(AudioTrack.class)
public class PlayingAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    private long played, last;

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long now = SystemClock.elapsedRealtime();
        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            // Advances by the wall time since the last call at the sample rate, capped at what was
            // written. For example, 500 ms at 44100 Hz adds 22050 frames.
            played = Math.min(super.getPlaybackHeadPosition(), played + (now - last) * track.getSampleRate() / 1000);
        }
        last = now;
        return (int) played;
    }

    @Implementation
    @Override
    protected void play() {
        super.play();
        // Restarts the clock on play, so time spent paused or stopped is never counted as played.
        last = SystemClock.elapsedRealtime();
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        // A flush drops what was written, so the position starts again from 0.
        played = 0;
    }
}
