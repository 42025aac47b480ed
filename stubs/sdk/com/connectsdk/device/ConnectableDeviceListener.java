// Stand-in for Connect SDK (com.connectsdk, not served here): only the members the app calls. Discovery
// finds one simulated TV on the LAN; it plays what it is sent and answers play/pause/seek/stop and position,
// duration and play-state queries from a clock, delivering callbacks on the main thread as the SDK does.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

public interface ConnectableDeviceListener {
    void onDeviceReady(ConnectableDevice device);
    void onDeviceDisconnected(ConnectableDevice device);
    void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType);
    void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed);
    void onConnectionFailed(ConnectableDevice device, ServiceCommandError error);
}
