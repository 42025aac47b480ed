package com.danikula.videocache;

import com.danikula.videocache.file.LruDiskUsage;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.danikula.videocache.sourcestorage.SourceInfoStorage;

import java.io.File;

// Settings of the local proxy: cache folder, file names, disk usage, source infos, extra headers
public final class Config {
    public final File cacheRoot;
    /**
     * Names both cache files and the proxy paths of files, so a file served later maps onto the
     * same cache file.
     */
    public final Md5FileNameGenerator fileNameGenerator;
    public final LruDiskUsage diskUsage;
    public final SourceInfoStorage sourceInfoStorage;
    /**
     * addHeaders(url) gives the extra headers put on every origin request the proxy makes.
     */
    public final com.cymetia.app.p2p.EmptyCallbacks headerInjector;

    public Config(File cacheRoot, Md5FileNameGenerator fileNameGenerator, LruDiskUsage diskUsage, SourceInfoStorage sourceInfoStorage,
                  com.cymetia.app.p2p.EmptyCallbacks headerInjector) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
    }
}
