/*
 * Click handler for the cast player buttons: action 0 seeks back 10 seconds, 1 seeks forward 10
 * seconds, and any other value toggles play and pause through the view model.
 */
package com.cymetia.app.v2.ui.cast;

import android.view.View;

import com.cymetia.app.v2.ui.viewmodels.CastViewModel;
import com.connectsdk.service.capability.MediaControl;

public final class PlaybackControlListener implements View.OnClickListener {

    public final int           action;
    public final CastViewModel vm;

    public PlaybackControlListener(CastViewModel vm, int action) {
        this.action = action;
        this.vm     = vm;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // volta 10 s
                CastMediaSession session = vm.session;
                MediaControl mc = session.mediaControl;
                if (mc != null) {
                    // A seek takes two round trips: the current position is fetched first, then
                    // SeekListener adds the offset and clamps the result. Nothing happens while no
                    // media is loaded.
                    mc.getPosition(new SeekListener(session, -10_000L));
                }
                return;
            }
            case 1: {
                // avança 10 s
                CastMediaSession session = vm.session;
                MediaControl mc = session.mediaControl;
                if (mc != null) {
                    mc.getPosition(new SeekListener(session, 10_000L));
                }
                return;
            }
            default:
                vm.togglePlayPause();
                return;
        }
    }
}
