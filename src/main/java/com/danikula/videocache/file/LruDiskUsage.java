package com.danikula.videocache.file;

import com.cymetia.app.v2.data.db.BackgroundTask;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Disk usage of the video cache, trimmed least recently used first. */
public abstract class LruDiskUsage {
    public static final Logger LOG = LoggerFactory.getLogger("LruDiskUsage");

    /**
     * A single worker thread, so touches and trims run one at a time in submit order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Whether the cache may keep totalSize bytes. Each subclass sets its own limit.
     */
    public abstract boolean accept(long totalSize);

    // marks the file as just used, then trims the cache (in the background)
    public final void touch(File file) {
        executor.submit(new BackgroundTask(3, this, file));
    }
}
