package com.danikula.videocache.file;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Disk usage of the video cache, trimmed least recently used first. */
public abstract class d {
    public static final Logger b = LoggerFactory.getLogger("LruDiskUsage");

    public abstract boolean a(long totalSize);
}
