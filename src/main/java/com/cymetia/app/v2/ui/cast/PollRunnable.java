/*
 * Asks the device for position, for duration while it is still unknown, and for play state, then
 * schedules the next tick one second later.
 */
package com.cymetia.app.v2.ui.cast;

import com.connectsdk.service.capability.MediaControl;

public final class PollRunnable implements Runnable {
    public final CastMediaSession session;

    public PollRunnable(CastMediaSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        MediaControl mc = session.mediaControl;
        if (mc != null) {
            mc.getPosition(session.positionListener);
            if (session.duration <= 0) {
                mc.getDuration(session.durationListener);
            }
            mc.getPlayState(session.playStateListener);
        }
        // Reschedules itself even when mediaControl is null, so the loop ends only when
        // stopPolling removes it.
        session.handler.postDelayed(this, 1000L);
    }
}
