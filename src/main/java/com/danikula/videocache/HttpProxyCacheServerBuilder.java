package com.danikula.videocache;

import android.content.Context;

import java.io.File;

// Builder of the video cache proxy (kind 4): cache folder, disk usage, source info storage
public final class HttpProxyCacheServerBuilder {
    public final int kind;
    public Object cacheRoot;
    public Object diskUsage;
    public Object sourceInfoStorage;

    /**
     * Defaults are a "video-cache" folder under the app cache dir, a 512 MiB total-size LRU and an
     * in-memory source info map. Callers may replace any of these fields.
     */
    public HttpProxyCacheServerBuilder(Context context, int kind) {
        this.kind = kind;
        this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        this.diskUsage = new com.danikula.videocache.file.TotalSizeLruDiskUsage();
        this.sourceInfoStorage = new com.danikula.videocache.sourcestorage.SourceInfoStorage();
    }
}
