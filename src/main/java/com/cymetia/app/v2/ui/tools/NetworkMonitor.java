package com.cymetia.app.v2.ui.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.LiveData;

// Whether the device has an internet connection, while observed
public class NetworkMonitor extends LiveData<Boolean> {
    private final ConnectivityManager manager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // postValue, because network callbacks arrive off the main thread, where setValue
            // throws.
            postValue(true);
        }

        @Override
        public void onLost(Network network) {
            // Another network may still be active, so the state is re-read instead of being set to
            // false.
            postValue(isConnected());
        }
    };

    public NetworkMonitor(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private boolean isConnected() {
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    protected void onActive() {
        // Set before registering so a new observer gets a value at once.
        setValue(isConnected());
        manager.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void onInactive() {
        // Unregistered when the last active observer leaves; no callbacks come while unobserved.
        manager.unregisterNetworkCallback(callback);
    }
}
