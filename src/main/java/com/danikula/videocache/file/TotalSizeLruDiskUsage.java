package com.danikula.videocache.file;

// Disk usage capped by the total size of the cache files (maxSize bytes)
public final class TotalSizeLruDiskUsage extends LruDiskUsage {
    /**
     * 512 MiB by default. A total exactly equal to maxSize is still accepted.
     */
    public long maxSize = 512L * 1024 * 1024;

    @Override
    public boolean accept(long totalSize) {
        return totalSize <= maxSize;
    }
}
