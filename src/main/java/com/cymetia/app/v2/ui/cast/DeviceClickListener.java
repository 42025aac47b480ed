/*
 * Connects to the tapped device after closing the dialog and detaching from the previous device.
 * The connected device and its listener live in static fields of CastManager, which this class
 * rewrites so the next tap can undo them.
 */
package com.cymetia.app.v2.ui.cast;

import android.net.ConnectivityManager;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;

public final class DeviceClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final CastController controller;
    public DeviceClickListener(CastController controller) { this.controller = controller; }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        ConnectableDevice device = controller.adapter.devices.get(position);
        // fecha o dialog antes de iniciar a conexão
        if (controller.dialog != null && controller.dialog.isShowing()) controller.dialog.dismiss();
        if (device == null) return;
        CastManager manager = (CastManager) controller.callback.target;
        // desconecta o dispositivo anterior, se for outro
        ConnectableDevice current = CastManager.connectedDevice;
        // The previous device is disconnected only when it is a different object that is still
        // connected; tapping the device already connected keeps its connection.
        if (current != null && current != device && current.isConnected()) {
            CastManager.connectedDevice.disconnect();
        }
        // The shared listener is removed even from the same device, so re-adding it below does not
        // attach it twice.
        if (CastManager.connectedDevice != null && CastManager.listener != null) {
            CastManager.connectedDevice.removeListener(CastManager.listener);
        }
        // desfaz o vínculo do processo a uma rede específica
        try {
            ConnectivityManager cm = (ConnectivityManager) manager.activity.getApplicationContext()
                    .getSystemService("connectivity");
            if (cm != null && cm.getBoundNetworkForProcess() != null) {
                cm.bindProcessToNetwork(null);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        CastManager.connectedDevice = device;
        // Storing the listener in CastManager.listener lets the next tap remove it from this
        // device.
        device.addListener(CastManager.listener = manager.deviceListener);
        CastManager.connectedDevice.setPairingType(null);
        CastManager.connectedDevice.connect();
    }
}
