// Stand-in for Connect SDK (com.connectsdk, not served here): only the members the app calls. Discovery
// finds one simulated TV on the LAN; it plays what it is sent and answers play/pause/seek/stop and position,
// duration and play-state queries from a clock, delivering callbacks on the main thread as the SDK does.
package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    static final Handler main = new Handler(Looper.getMainLooper());

    // the simulated TV: every media it is sent lasts this long
    public long mediaDuration = 30 * 60_000L;
    MediaInfo media;
    MediaControl.PlayStateStatus state = MediaControl.PlayStateStatus.Idle;
    long basePosition, startedAt;
    final List<MediaControl.PlayStateListener> subscribers = new CopyOnWriteArrayList<>();

    public <T> T getAPI(Class<T> type) {
        return type.isInstance(this) ? type.cast(this) : null;
    }

    static <T> void answer(ResponseListener<T> listener, T value) {
        if (listener != null) main.post(() -> listener.onSuccess(value));
    }

    long position() {
        long p = basePosition + (state == MediaControl.PlayStateStatus.Playing ? SystemClock.uptimeMillis() - startedAt : 0);
        return Math.min(p, mediaDuration);
    }

    MediaControl.PlayStateStatus playState() {
        return state == MediaControl.PlayStateStatus.Playing && position() >= mediaDuration ? MediaControl.PlayStateStatus.Finished : state;
    }

    void setState(MediaControl.PlayStateStatus next) {
        basePosition = position();
        startedAt = SystemClock.uptimeMillis();
        state = next;
        for (MediaControl.PlayStateListener l : subscribers) answer(l, next);
    }

    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, MediaPlayer.LaunchListener listener) {
        media = mediaInfo;
        // a new media plays from its start
        startedAt = SystemClock.uptimeMillis();
        basePosition = 0;
        setState(MediaControl.PlayStateStatus.Playing);
        answer(listener, new MediaPlayer.MediaLaunchObject((MediaControl) this));
    }

    public void play(ResponseListener<Object> listener) {
        if (media != null && state == MediaControl.PlayStateStatus.Paused) setState(MediaControl.PlayStateStatus.Playing);
        answer(listener, null);
    }

    public void pause(ResponseListener<Object> listener) {
        if (playState() == MediaControl.PlayStateStatus.Playing) setState(MediaControl.PlayStateStatus.Paused);
        answer(listener, null);
    }

    public void stop(ResponseListener<Object> listener) {
        media = null;
        setState(MediaControl.PlayStateStatus.Idle);
        basePosition = 0;
        answer(listener, null);
    }

    public void seek(long position, ResponseListener<Object> listener) {
        basePosition = Math.max(0, Math.min(position, mediaDuration));
        startedAt = SystemClock.uptimeMillis();
        answer(listener, null);
    }

    public void getPosition(MediaControl.PositionListener listener) { answer(listener, media == null ? 0L : position()); }

    public void getDuration(MediaControl.DurationListener listener) { answer(listener, media == null ? 0L : mediaDuration); }

    public void getPlayState(MediaControl.PlayStateListener listener) { answer(listener, playState()); }

    public ServiceSubscription<MediaControl.PlayStateListener> subscribePlayState(MediaControl.PlayStateListener listener) {
        subscribers.add(listener);
        return () -> subscribers.remove(listener);
    }
}
