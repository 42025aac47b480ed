package com.danikula.videocache.file;

// Disk usage capped by the total size of the cache files (c bytes)
public final class e extends d {
    public long c = 512L * 1024 * 1024;

    @Override
    public boolean a(long totalSize) {
        return totalSize <= c;
    }
}
