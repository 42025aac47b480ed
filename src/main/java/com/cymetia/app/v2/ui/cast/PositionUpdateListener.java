/*
 * Receives each polled position and pushes it, with the known duration, to the CastViewModel and
 * to the running cast notification. It also applies a saved resume point once.
 */
package com.cymetia.app.v2.ui.cast;

import com.cymetia.app.v2.ui.viewmodels.CastViewModel;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

public final class PositionUpdateListener implements MediaControl.PositionListener {
    public final CastMediaSession session;

    public PositionUpdateListener(CastMediaSession session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Long pos) {
        if (pos != null) {
            long position = pos;
            long duration = session.duration;
            CastViewModel vm = (CastViewModel) session.callback.target;
            if (duration > 0) {
                vm.duration.postValue(duration);
            }
            vm.position.postValue(pos);
            ProxyService proxy = ProxyService.sInstance;
            // The notification is updated only while the proxy service exists, is not stopped and
            // is casting; its progress bar shows only once a duration is known.
            if (proxy != null && !proxy.stopped && proxy.casting) {
                proxy.position = position;
                proxy.duration = duration;
                proxy.showProgress = duration > 0;
                proxy.updateNotification();
            }
            vm.lastPosition = position;
            vm.lastDuration = duration;
            // resumeApplied is set before the range check, so the resume is tried only on the
            // first tick with a known duration.
            if (!vm.resumeApplied && duration > 0) {
                vm.resumeApplied = true;
                long resume = vm.resumePosition;
                // Example with duration 600000 ms: resume 120000 seeks and skips this tick's
                // progress update. Resume 3000 (under 5 s) or 595000 (within 10 s of the end) does
                // not seek.
                if (resume > 5000 && resume < duration - 10_000) {
                    if (vm.session.mediaControl != null)
                        vm.session.mediaControl.seek(resume, null);
                    return;
                }
            }
            vm.updateProgress(position, duration);
        }
    }

    @Override
    public void onError(ServiceCommandError error) {}
}
