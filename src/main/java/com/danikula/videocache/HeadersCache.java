package com.danikula.videocache;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class HeadersCache {

    public static final ConcurrentHashMap<String, HashMap<String, String>> headers = new ConcurrentHashMap();

    public static void putHeaders(String key, HashMap<String, String> map) {
        // A null key or empty map stores nothing; the stored map is a copy.
        if (key == null || map.isEmpty()) {
            return;
        }
        headers.put(key, new HashMap<>(map));
    }
}
