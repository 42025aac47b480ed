package com.cymetia.app.p2p;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

// P2P origin settings: user agent and headers of the stream being played, one-time setup flag, client for the CDN
public final class OriginSettings {
    /**
     * Static volatile fields, so values written on one thread are seen by the others. Replace
     * headers with a new map rather than changing it in place.
     */
    public static volatile String userAgent = "";
    public static volatile Map<String, String> headers = Collections.emptyMap();
    public static volatile boolean initialized;
    /**
     * Shared CDN client with a 10 s connect and 20 s read timeout.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
}
