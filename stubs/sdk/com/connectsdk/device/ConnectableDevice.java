// Stand-in for Connect SDK (com.connectsdk, not served here): only the members the app calls. Discovery
// finds one simulated TV on the LAN; it plays what it is sent and answers play/pause/seek/stop and position,
// duration and play-state queries from a clock, delivering callbacks on the main thread as the SDK does.
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.DeviceService;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private final String id, friendlyName, modelName, ipAddress;
    private final List<DeviceService> services;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private boolean connected;

    public ConnectableDevice(String id, String friendlyName, String modelName, String ipAddress, DeviceService... services) {
        this.id = id; this.friendlyName = friendlyName; this.modelName = modelName; this.ipAddress = ipAddress;
        this.services = Arrays.asList(services);
    }

    public String getId() { return id; }
    public String getFriendlyName() { return friendlyName; }
    public String getModelName() { return modelName; }
    public String getIpAddress() { return ipAddress; }
    public Collection<DeviceService> getServices() { return services; }
    public boolean isConnected() { return connected; }

    public <T> T getCapability(Class<T> type) {
        for (DeviceService s : services) {
            T api = s.getAPI(type);
            if (api != null) return api;
        }
        return null;
    }

    public void addListener(ConnectableDeviceListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }
    public void removeListener(ConnectableDeviceListener listener) { listeners.remove(listener); }
    public void setPairingType(DeviceService.PairingType pairingType) {}

    /**
     * Always reports ready in this stub; the SDK may ask for pairing first or report a failed
     * connection.
     */
    public void connect() {
        main.post(() -> {
            connected = true;
            for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this);
        });
    }

    /**
     * The key is ignored in this stub: any key connects, so a wrong one never fails.
     */
    public void sendPairingKey(String pairingKey) { connect(); }

    public void disconnect() {
        main.post(() -> {
            connected = false;
            for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
        });
    }
}
