package com.danikula.videocache;

// Set once the local proxy of the video cache is up
public final class ProxyStatus {
    /**
     * Volatile so the flag set during startup is seen on other threads.
     */
    public static volatile boolean started;
}
