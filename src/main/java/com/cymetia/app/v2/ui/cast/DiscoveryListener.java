/*
 * Forwards discovery events to the picker. Each added, updated or removed device posts a new
 * CastUiRunnable built with code 6 through runOnUiThread, so that work runs on the UI thread
 * whichever thread the discovery manager calls from. A discovery failure changes nothing. The
 * controller adds this one instance when the dialog opens and the dismiss listener removes it.
 */
package com.cymetia.app.v2.ui.cast;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

public final class DiscoveryListener implements DiscoveryManagerListener {

    public final CastController controller;
    public DiscoveryListener(CastController controller) { this.controller = controller; }

    // ----------------------------------------------------------------
    // DiscoveryManagerListener
    // ----------------------------------------------------------------

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        controller.activity.runOnUiThread(new CastUiRunnable(this, 6));
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
        controller.activity.runOnUiThread(new CastUiRunnable(this, 6));
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        controller.activity.runOnUiThread(new CastUiRunnable(this, 6));
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {}
}
