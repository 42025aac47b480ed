// Stand-in for Connect SDK (com.connectsdk, not served here): only the members the app calls. Discovery
// finds one simulated TV on the LAN; it plays what it is sent and answers play/pause/seek/stop and position,
// duration and play-state queries from a clock, delivering callbacks on the main thread as the SDK does.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface MediaControl {
    enum PlayStateStatus { Unknown, Idle, Playing, Paused, Buffering, Finished }

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {}
    interface PositionListener extends ResponseListener<Long> {}
    interface DurationListener extends ResponseListener<Long> {}

    void play(ResponseListener<Object> listener);
    void pause(ResponseListener<Object> listener);
    void stop(ResponseListener<Object> listener);
    void seek(long position, ResponseListener<Object> listener);
    void getDuration(DurationListener listener);
    void getPosition(PositionListener listener);
    void getPlayState(PlayStateListener listener);
    ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener);
}
