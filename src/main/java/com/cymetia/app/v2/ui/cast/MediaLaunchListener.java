/*
 * Handles the device's answer to loadMedia. On success it resets the session and publishes the
 * initial playing state to the CastViewModel. It then starts ProxyService's cast notification,
 * subscribes to play-state changes and starts the poll loop. On failure it reports the error
 * message through the session callback.
 */
package com.cymetia.app.v2.ui.cast;

import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.ui.viewmodels.CastViewModel;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

public final class MediaLaunchListener implements MediaPlayer.LaunchListener {
    public final CastMediaSession session;
    public final long startPosition;

    public MediaLaunchListener(CastMediaSession session, long startPosition) {
        this.session   = session;
        this.startPosition = startPosition;
    }

    @Override
    public void onSuccess(MediaPlayer.MediaLaunchObject launchObj) {
        session.mediaControl = launchObj.mediaControl;
        session.duration = 0;
        session.paused   = false;
        // playing starts false, so an ordinal-1 play state reported before ordinal 2 has been seen
        // does not end the session.
        session.playing  = false;

        // Atualiza UI via ViewModel
        CastViewModel vm = (CastViewModel) session.callback.target;
        vm.isPlaying.postValue(true);
        vm.isBuffering.postValue(false);
        vm.position.postValue(0L);
        vm.duration.postValue(0L);

        vm.statusMessage.postValue("Reproduzindo");
        PlayerModel player = vm.getCurrentPlayer();
        String notifTitle = player != null && player.getFileName() != null
                ? player.getFileName() : "Transmitindo";
        ProxyService.startCast(vm.getApplication(), notifTitle, vm.deviceName);

        // Any subscription from an earlier launch is cancelled first, so only one play-state
        // subscription feeds the session.
        session.unsubscribe();
        MediaControl mc = session.mediaControl;
        if (mc != null) {
            try { session.subscription = mc.subscribePlayState(session.playStateListener); }
            catch (Exception ignored) {}
        }

        // Stopping any earlier poll before posting the new one keeps a single one-second loop
        // running.
        session.stopPolling();
        session.pollTask = new PollRunnable(session);
        session.handler.post(session.pollTask);
    }

    @Override
    public void onError(ServiceCommandError error) {
        String msg = error != null ? error.getMessage() : "erro";
        session.callback.onCastFailed(msg);
    }
}
