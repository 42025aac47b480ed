package com.danikula.videocache;

import java.io.IOException;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Source of the video cache: reads the original url over HTTP. */
public class HttpUrlSource {
    /**
     * One client is shared by all sources. It uses HTTP/1.1 only, allows 12 s to connect and 25 s
     * between reads.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .connectTimeout(12L, TimeUnit.SECONDS)
            .readTimeout(25L, TimeUnit.SECONDS)
            .build();
    public static final Logger LOG = LoggerFactory.getLogger("HttpUrlSource");
    // urls of HLS playlists, and urls whose content comes "enc" (hidden AES-GCM block)
    public static final Set<String> playlists = ConcurrentHashMap.newKeySet();
    public static final Set<String> encrypted = ConcurrentHashMap.newKeySet();

    /**
     * The Range end is inclusive, so offset 100 with length 50 asks for bytes=100-149. length must
     * be at least 1 to form a valid range.
     */
    public final Response requestRange(long offset, String url, long length) throws IOException {
        Request request = requestBuilder(url).header("Range", "bytes=" + offset + "-" + (offset + length - 1L)).build();
        return client.newCall(request).execute();
    }

    // a request for the url with the headers registered for it
    public static Request.Builder requestBuilder(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        // Headers are matched by the exact url string. A later header with the same name replaces
        // the earlier one on the request.
        Map<String, String> headers = HeadersCache.headers.get(url);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) builder.header(h.getKey(), h.getValue());
        }
        return builder;
    }

    /**
     * The path before '?' must end in ".ts", in any case: "seg1.TS?x=1" is true. A '#' fragment is
     * not stripped.
     */
    public static boolean isTs(String url) {
        int query = url.indexOf('?');
        return (query >= 0 ? url.substring(0, query) : url).toLowerCase(Locale.US).endsWith(".ts");
    }

    public static void markEncrypted(String url) {
        // Null urls are skipped because ConcurrentHashMap key sets reject null.
        if (url != null) encrypted.add(url);
    }
}
