package com.danikula.videocache.file;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** File helpers of the video cache. */
public final class b {
    public static final Logger a = LoggerFactory.getLogger("Files");
}
