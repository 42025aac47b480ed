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
    public void onSuccess(Long object) {
        Long pos = (Long) object;
        if (pos != null) {
            long p = pos;
            long d = session.duration;
            com.google.firebase.platforminfo.c callback = session.callback;
            CastViewModel vm = (CastViewModel) callback.b_3;
            if (d > 0) {
                vm.duration.postValue(d);
            }
            vm.position.postValue(pos);
            ProxyService proxy = ProxyService.sInstance;
            if (proxy != null && !proxy.stopped && proxy.casting) {
                proxy.position = p;
                proxy.duration = d;
                proxy.showProgress = d > 0;
                proxy.updateNotification();
            }
            vm.lastPosition = p;
            vm.lastDuration = d;
            if (!vm.resumeApplied && d > 0) {
                vm.resumeApplied = true;
                long resume = vm.resumePosition;
                if (resume > 5000 && resume < d - 10_000) {
                    if (vm.session.mediaControl != null)
                        vm.session.mediaControl.seek(resume, null);
                    return;
                }
            }
            vm.updateProgress(p, d);
        }
    }

    @Override
    public void onError(ServiceCommandError error) {}
}
