package com.danikula.videocache.sourcestorage;

import com.danikula.videocache.SourceInfo;

import java.util.concurrent.ConcurrentHashMap;

// What is known of each proxied url (length, mime)
public final class SourceInfoStorage {
    /**
     * Concurrent map, so threads can read and write without a lock. A later put replaces the
     * entry.
     */
    public final ConcurrentHashMap<String, SourceInfo> infos = new ConcurrentHashMap<>();

    public SourceInfo get(String url) {
        return infos.get(url);
    }

    public void put(String url, SourceInfo info) {
        infos.put(url, info);
    }
}
