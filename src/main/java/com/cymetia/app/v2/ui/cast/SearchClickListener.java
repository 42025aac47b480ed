/*
 * Handles the picker's two buttons. Mode 0 closes the dialog. Any other mode runs a search: it
 * lists the devices already known as compatible, starts discovery and shows the scanning views
 * until the timeout fires seven seconds later.
 */
package com.cymetia.app.v2.ui.cast;

import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;

import java.util.Collection;

// -----------------------------------------------------------------------
// Listener genérico para botões simples
// -----------------------------------------------------------------------
public final class SearchClickListener implements View.OnClickListener {

    public final int mode;
    public final CastController controller;
    public SearchClickListener(CastController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                if (controller.dialog != null && controller.dialog.isShowing())
                    controller.dialog.dismiss();
                return;
            default:
                DiscoveryManager dm = DiscoveryManager.getInstance();
                // Devices already known are shown at once, before any new discovery results
                // arrive.
                Collection<ConnectableDevice> compatibleDevices = dm.getCompatibleDevices().values();
                controller.adapter.updateDevices(compatibleDevices);
                controller.updateEmptyView();
                // A failing start is ignored, so the list still shows the known devices.
                try { dm.start(); } catch (Exception ignored) {}
                if (controller.scanView != null)    controller.scanView.setVisibility(View.VISIBLE);
                if (controller.progressView != null) controller.progressView.setVisibility(View.VISIBLE);
                if (controller.scanView != null) {
                    // Removing before posting means a second tap restarts the seven-second window
                    // instead of leaving two timeouts pending.
                    controller.scanView.removeCallbacks(controller.timeoutTask);
                    controller.scanView.postDelayed(controller.timeoutTask, 7_000);
                }
                return;
        }
    }
}
