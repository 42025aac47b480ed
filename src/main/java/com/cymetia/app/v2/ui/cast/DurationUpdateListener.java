/*
 * Copies the media duration reported by the device into the session when it is positive.
 */
package com.cymetia.app.v2.ui.cast;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

public final class DurationUpdateListener implements MediaControl.DurationListener {
    public final CastMediaSession session;

    public DurationUpdateListener(CastMediaSession session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Long dur) {
        // Null, zero or negative reports, like errors, leave duration at 0, so PollRunnable keeps
        // requesting it on every tick.
        if (dur != null && dur > 0) {
            session.duration = dur;
        }
    }

    @Override
    public void onError(ServiceCommandError error) {}
}
