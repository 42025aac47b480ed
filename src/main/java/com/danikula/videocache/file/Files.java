package com.danikula.videocache.file;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** File helpers of the video cache. */
public final class Files {
    /**
     * Shared logger named "Files" for the file helpers.
     */
    public static final Logger LOG = LoggerFactory.getLogger("Files");
}
