/*
 * Turns a fetched position plus a signed offset into a seek target clamped to the media length.
 */
package com.cymetia.app.v2.ui.cast;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

    public final class SeekListener implements MediaControl.PositionListener {

        public final CastMediaSession         session;
        public final long          offset;

        public SeekListener(CastMediaSession session, long deltaMs) {
            this.session = session;
            this.offset  = deltaMs;
        }

        @Override
        public void onSuccess(Long position) {
            long pos     = position != null ? position : 0;
            // A null position counts as 0. Example: at 5000 ms with offset -10000 the target
            // becomes 0. At 595000 with +10000 and duration 600000 it becomes 600000. While
            // duration is still 0, only the lower bound applies.
            long target  = pos + offset;
            if (target < 0) target = 0;
            if (session.duration > 0 && target > session.duration) target = session.duration;
            session.mediaControl.seek(target, null);
        }

        @Override
        public void onError(ServiceCommandError error) {}
    }
