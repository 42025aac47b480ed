package com.danikula.videocache;

import com.danikula.videocache.file.c;
import com.danikula.videocache.file.d;

import java.io.File;

// Settings of the local proxy: cache folder, file names, disk usage, source infos, extra headers
public final class Config {
    public final File cacheRoot;
    public final c fileNameGenerator;
    public final d diskUsage;
    public final com.danikula.videocache.sourcestorage.a sourceInfoStorage;
    public final com.amazon.whisperlink.rcm.b headerInjector;

    public Config(File cacheRoot, c fileNameGenerator, d diskUsage, com.danikula.videocache.sourcestorage.a sourceInfoStorage,
                  com.amazon.whisperlink.rcm.b headerInjector) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
    }
}
