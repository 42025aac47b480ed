// Stand-in for Connect SDK (com.connectsdk, not served here): only the members the app calls. Discovery
// finds one simulated TV on the LAN; it plays what it is sent and answers play/pause/seek/stop and position,
// duration and play-state queries from a clock, delivering callbacks on the main thread as the SDK does.
package com.connectsdk.discovery;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DLNAService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    private static DiscoveryManager instance;
    private final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) instance = new DiscoveryManager();
        return instance;
    }

    public void addListener(DiscoveryManagerListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }
    public void removeListener(DiscoveryManagerListener listener) { listeners.remove(listener); }
    public Map<String, ConnectableDevice> getCompatibleDevices() { return devices; }

    // the search finds the one TV of this simulated network
    public void start() {
        // Only the first start adds the device and notifies listeners; later calls do nothing.
        if (!devices.isEmpty()) return;
        ConnectableDevice tv = new ConnectableDevice("uuid:tv-sala", "TV da Sala", "Smart TV", "192.168.0.20", new DLNAService());
        devices.put(tv.getId(), tv);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (DiscoveryManagerListener l : listeners) l.onDeviceAdded(this, tv);
        });
    }
}
